/*
 * Dagger factory for UpdateNews around a WidgetContentProvider provider. Every get() builds a new
 * UpdateNews from whatever that provider returns, so sharing depends on the provider passed to
 * create(). newInstance() constructs from an instance already in hand.
 */
package pl.lordator.android.lib.widget.domain.usecase;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetContentProvider;

import dagger.internal.Factory;

public final class UpdateNews_Factory implements Factory<UpdateNews> {
  private final Provider<WidgetContentProvider> widgetContentProvider;

  public UpdateNews_Factory(Provider<WidgetContentProvider> widgetContentProvider) {
    this.widgetContentProvider = widgetContentProvider;
  }

  @Override
  public UpdateNews get() {
    return newInstance(widgetContentProvider.get());
  }

  public static UpdateNews_Factory create(Provider<WidgetContentProvider> widgetContentProvider) {
    return new UpdateNews_Factory(widgetContentProvider);
  }

  public static UpdateNews newInstance(WidgetContentProvider widgetContentProvider) {
    return new UpdateNews(widgetContentProvider);
  }
}
