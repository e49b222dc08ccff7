/*
 * Dagger member injector for WidgetContentProvider's public context and widgetRepository fields.
 * The factory also calls its static methods.
 */
package pl.lordator.android.lib.widget.data;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

public final class WidgetContentProvider_MembersInjector implements MembersInjector<WidgetContentProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<WidgetRepository> widgetRepositoryProvider;

  /**
   * Stores the providers; values are fetched only inside injectMembers.
   */
  public WidgetContentProvider_MembersInjector(Provider<Context> contextProvider,
      Provider<WidgetRepository> widgetRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
  }

  public static MembersInjector<WidgetContentProvider> create(Provider<Context> contextProvider,
      Provider<WidgetRepository> widgetRepositoryProvider) {
    return new WidgetContentProvider_MembersInjector(contextProvider, widgetRepositoryProvider);
  }

  /**
   * Writes the public field directly; the factory calls this right after construction.
   */
  public static void injectContext(WidgetContentProvider instance, Context context) {
    instance.context = context;
  }

  public static void injectWidgetRepository(WidgetContentProvider instance,
      WidgetRepository widgetRepository) {
    instance.widgetRepository = widgetRepository;
  }

  @Override
  public void injectMembers(WidgetContentProvider instance) {
    // Sets the context first and the repository second, with one provider get call each.
    injectContext(instance, contextProvider.get());
    injectWidgetRepository(instance, widgetRepositoryProvider.get());
  }
}
