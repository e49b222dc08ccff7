/*
 * Supplies a SneakPeekRepository to Dagger; the value comes from
 * RepositoryModule.providesSneakPeekListRepository, which receives a SneakPeekListDataRepository
 * resolved from the provider inside get().
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesSneakPeekListRepositoryFactory
    implements Factory<SneakPeekRepository> {
  private final RepositoryModule module;

  /**
   * Read only inside get(); building the factory does not call it.
   */
  private final Provider<SneakPeekListDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesSneakPeekListRepositoryFactory(RepositoryModule module,
      Provider<SneakPeekListDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryModule_ProvidesSneakPeekListRepositoryFactory create(
      RepositoryModule module, Provider<SneakPeekListDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesSneakPeekListRepositoryFactory(module, repositoryProvider);
  }

  public static SneakPeekRepository providesSneakPeekListRepository(RepositoryModule module,
      SneakPeekListDataRepository repository) {
    // The module's return value must be non-null, otherwise checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesSneakPeekListRepository(repository));
  }

  @Override
  public SneakPeekRepository get() {
    // Each call performs a new provider lookup and a new module call.
    return providesSneakPeekListRepository(module, repositoryProvider.get());
  }
}
