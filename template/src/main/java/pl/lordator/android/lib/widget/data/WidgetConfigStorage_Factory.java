/*
 * Dagger factory for WidgetConfigStorage that passes the Context from its provider to the
 * constructor.
 */
package pl.lordator.android.lib.widget.data;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WidgetConfigStorage_Factory implements Factory<WidgetConfigStorage> {
  private final Provider<Context> contextProvider;

  public WidgetConfigStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static WidgetConfigStorage_Factory create(Provider<Context> contextProvider) {
    return new WidgetConfigStorage_Factory(contextProvider);
  }

  public static WidgetConfigStorage newInstance(Context context) {
    return new WidgetConfigStorage(context);
  }

  @Override
  public WidgetConfigStorage get() {
    // Each get call builds a new instance and reads the whole preferences map again.
    return newInstance(contextProvider.get());
  }
}
