/*
 * Dagger factory for CurrentNews that holds a Provider for WidgetContentProvider. Each get() asks
 * that provider for a content provider and builds a new CurrentNews, caching nothing itself.
 * create() wraps a provider, and newInstance() builds directly from a ready instance.
 */
package pl.lordator.android.lib.widget.domain.usecase;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetContentProvider;

import dagger.internal.Factory;

public final class CurrentNews_Factory implements Factory<CurrentNews> {
  private final Provider<WidgetContentProvider> widgetContentProvider;

  public CurrentNews_Factory(Provider<WidgetContentProvider> widgetContentProvider) {
    this.widgetContentProvider = widgetContentProvider;
  }

  @Override
  public CurrentNews get() {
    return newInstance(widgetContentProvider.get());
  }

  public static CurrentNews_Factory create(Provider<WidgetContentProvider> widgetContentProvider) {
    return new CurrentNews_Factory(widgetContentProvider);
  }

  public static CurrentNews newInstance(WidgetContentProvider widgetContentProvider) {
    return new CurrentNews(widgetContentProvider);
  }
}
