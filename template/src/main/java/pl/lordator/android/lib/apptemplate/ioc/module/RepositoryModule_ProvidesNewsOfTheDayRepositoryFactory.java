/*
 * Supplies a NewsOfTheDayRepository to Dagger: get() obtains a NewsOfTheDayDataRepository from its
 * provider, and the static method passes it to RepositoryModule.providesNewsOfTheDayRepository,
 * returning the module's result only if it is non-null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.NewsOfTheDayDataRepository;
import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesNewsOfTheDayRepositoryFactory
    implements Factory<NewsOfTheDayRepository> {
  private final RepositoryModule module;

  /**
   * Resolved lazily, once per get() call, not when the factory is built.
   */
  private final Provider<NewsOfTheDayDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesNewsOfTheDayRepositoryFactory(RepositoryModule module,
      Provider<NewsOfTheDayDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryModule_ProvidesNewsOfTheDayRepositoryFactory create(
      RepositoryModule module, Provider<NewsOfTheDayDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesNewsOfTheDayRepositoryFactory(module, repositoryProvider);
  }

  public static NewsOfTheDayRepository providesNewsOfTheDayRepository(RepositoryModule module,
      NewsOfTheDayDataRepository repository) {
    // Can be called directly with a resolved repository, bypassing the provider; a null module
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesNewsOfTheDayRepository(repository));
  }

  @Override
  public NewsOfTheDayRepository get() {
    return providesNewsOfTheDayRepository(module, repositoryProvider.get());
  }
}
