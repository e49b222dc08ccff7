/*
 * Supplies a MagazineRepository to Dagger by passing a MagazineDataRepository from its provider to
 * RepositoryModule.providesMagazineRepository; the constructor and create() only store references,
 * and all work happens in get().
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.MagazineDataRepository;
import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesMagazineRepositoryFactory
    implements Factory<MagazineRepository> {
  private final RepositoryModule module;

  private final Provider<MagazineDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesMagazineRepositoryFactory(RepositoryModule module,
      Provider<MagazineDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryModule_ProvidesMagazineRepositoryFactory create(RepositoryModule module,
      Provider<MagazineDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesMagazineRepositoryFactory(module, repositoryProvider);
  }

  public static MagazineRepository providesMagazineRepository(RepositoryModule module,
      MagazineDataRepository repository) {
    // Any null from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(module.providesMagazineRepository(repository));
  }

  @Override
  public MagazineRepository get() {
    // Each call resolves the provider and calls the module again; this class holds no previous
    // result.
    return providesMagazineRepository(module, repositoryProvider.get());
  }
}
