/*
 * Dagger factory for WidgetContentProvider. The class has no constructor arguments, so the factory
 * creates it first and then fills its public fields.
 */
package pl.lordator.android.lib.widget.data;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

import dagger.internal.Factory;

public final class WidgetContentProvider_Factory implements Factory<WidgetContentProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<WidgetRepository> widgetRepositoryProvider;

  public WidgetContentProvider_Factory(Provider<Context> contextProvider,
      Provider<WidgetRepository> widgetRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
  }

  public static WidgetContentProvider_Factory create(Provider<Context> contextProvider,
      Provider<WidgetRepository> widgetRepositoryProvider) {
    return new WidgetContentProvider_Factory(contextProvider, widgetRepositoryProvider);
  }

  /**
   * Returns an instance with context and widgetRepository still null; it needs the member
   * injection done in get before use.
   */
  public static WidgetContentProvider newInstance() {
    return new WidgetContentProvider();
  }

  @Override
  public WidgetContentProvider get() {
    // Context is set first and the repository second, each from one provider get call, before the
    // instance is handed out.
    WidgetContentProvider instance = newInstance();
    WidgetContentProvider_MembersInjector.injectContext(instance, contextProvider.get());
    WidgetContentProvider_MembersInjector.injectWidgetRepository(instance, widgetRepositoryProvider.get());
    return instance;
  }
}
