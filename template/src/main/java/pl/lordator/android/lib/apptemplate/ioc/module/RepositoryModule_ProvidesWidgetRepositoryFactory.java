/*
 * Exposes an AppTemplateWidgetRepository as a WidgetRepository to Dagger: get() resolves the
 * AppTemplateWidgetRepository from its provider and passes it to
 * RepositoryModule.providesWidgetRepository, rejecting a null result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.widget.AppTemplateWidgetRepository;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesWidgetRepositoryFactory
    implements Factory<WidgetRepository> {
  private final RepositoryModule module;

  /**
   * Yields the same type that RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory
   * produces; which provider is actually passed in is decided by whoever constructs this factory.
   */
  private final Provider<AppTemplateWidgetRepository> repositoryProvider;

  public RepositoryModule_ProvidesWidgetRepositoryFactory(RepositoryModule module,
      Provider<AppTemplateWidgetRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryModule_ProvidesWidgetRepositoryFactory create(RepositoryModule module,
      Provider<AppTemplateWidgetRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesWidgetRepositoryFactory(module, repositoryProvider);
  }

  public static WidgetRepository providesWidgetRepository(RepositoryModule module,
      AppTemplateWidgetRepository repository) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesWidgetRepository(repository));
  }

  @Override
  public WidgetRepository get() {
    // Repeated calls repeat the lookup, so any reuse of one instance depends on the provider.
    return providesWidgetRepository(module, repositoryProvider.get());
  }
}
