/*
 * Dagger factory that constructs a WidgetLayoutPicker from a Context and a WidgetConfigStorage.
 * The constructor and create only hold the two providers. Each get call resolves both providers
 * and passes the results to newInstance, which creates a new picker every time.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;

public final class WidgetLayoutPicker_Factory implements Factory<WidgetLayoutPicker> {
  private final Provider<Context> contextProvider;

  private final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  public WidgetLayoutPicker_Factory(Provider<Context> contextProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider) {
    this.contextProvider = contextProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
  }

  @Override
  public WidgetLayoutPicker get() {
    // The context provider is called before the storage provider, and both are called again on
    // every get.
    return newInstance(contextProvider.get(), widgetConfigStorageProvider.get());
  }

  /**
   * Builds a new factory on each call without calling either provider.
   */
  public static WidgetLayoutPicker_Factory create(Provider<Context> contextProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider) {
    return new WidgetLayoutPicker_Factory(contextProvider, widgetConfigStorageProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static WidgetLayoutPicker newInstance(Context context,
      WidgetConfigStorage widgetConfigStorage) {
    return new WidgetLayoutPicker(context, widgetConfigStorage);
  }
}
