/*
 * Supplies a RegionRepository to Dagger by passing a RegionDataRepository, fetched from its
 * provider on each get(), to RepositoryModule.providesRegionRepository.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.RegionDataRepository;
import pl.lordator.android.lib.domain.onet.repository.RegionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesRegionRepositoryFactory
    implements Factory<RegionRepository> {
  private final RepositoryModule module;

  private final Provider<RegionDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesRegionRepositoryFactory(RepositoryModule module,
      Provider<RegionDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryModule_ProvidesRegionRepositoryFactory create(RepositoryModule module,
      Provider<RegionDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesRegionRepositoryFactory(module, repositoryProvider);
  }

  public static RegionRepository providesRegionRepository(RepositoryModule module,
      RegionDataRepository repository) {
    // checkNotNullFromProvides guards the module's return value: null becomes a
    // NullPointerException, and any other value is returned as is.
    return Preconditions.checkNotNullFromProvides(module.providesRegionRepository(repository));
  }

  @Override
  public RegionRepository get() {
    // Repeated get() calls repeat the lookup and the module call; any sharing of instances comes
    // from the provider and the module, not from this factory.
    return providesRegionRepository(module, repositoryProvider.get());
  }
}
