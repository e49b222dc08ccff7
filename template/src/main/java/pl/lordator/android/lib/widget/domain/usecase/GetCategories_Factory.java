/*
 * Dagger factory for GetCategories built around a Provider of WidgetContentProvider. get()
 * resolves that provider on every call and constructs a fresh GetCategories, so any sharing comes
 * from the provider passed to create(), not from this class. newInstance() skips the provider
 * entirely.
 */
package pl.lordator.android.lib.widget.domain.usecase;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetContentProvider;

import dagger.internal.Factory;

public final class GetCategories_Factory implements Factory<GetCategories> {
  private final Provider<WidgetContentProvider> widgetContentProvider;

  public GetCategories_Factory(Provider<WidgetContentProvider> widgetContentProvider) {
    this.widgetContentProvider = widgetContentProvider;
  }

  @Override
  public GetCategories get() {
    return newInstance(widgetContentProvider.get());
  }

  public static GetCategories_Factory create(Provider<WidgetContentProvider> widgetContentProvider) {
    return new GetCategories_Factory(widgetContentProvider);
  }

  public static GetCategories newInstance(WidgetContentProvider widgetContentProvider) {
    return new GetCategories(widgetContentProvider);
  }
}
