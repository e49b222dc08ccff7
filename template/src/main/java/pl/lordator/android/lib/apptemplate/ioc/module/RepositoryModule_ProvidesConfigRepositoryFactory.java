/*
 * Supplies a ConfigRepository to Dagger by combining a ConfigDataRepository and an OnetApiConfig
 * through RepositoryModule.providesConfigRepository. Both values are pulled from their providers
 * inside get(), never at construction, and the module's result is checked for null before it is
 * returned.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.lib.api.onet.OnetApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesConfigRepositoryFactory
    implements Factory<ConfigRepository> {
  private final RepositoryModule module;

  private final Provider<ConfigDataRepository> repositoryProvider;

  /**
   * Paired with repositoryProvider; both must be non-null by the time get() runs, because get()
   * dereferences each of them.
   */
  private final Provider<OnetApiConfig> onetApiConfigProvider;

  public RepositoryModule_ProvidesConfigRepositoryFactory(RepositoryModule module,
      Provider<ConfigDataRepository> repositoryProvider,
      Provider<OnetApiConfig> onetApiConfigProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.onetApiConfigProvider = onetApiConfigProvider;
  }

  public static RepositoryModule_ProvidesConfigRepositoryFactory create(RepositoryModule module,
      Provider<ConfigDataRepository> repositoryProvider,
      Provider<OnetApiConfig> onetApiConfigProvider) {
    return new RepositoryModule_ProvidesConfigRepositoryFactory(module, repositoryProvider,
        onetApiConfigProvider);
  }

  public static ConfigRepository providesConfigRepository(RepositoryModule module,
      ConfigDataRepository repository, OnetApiConfig onetApiConfig) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesConfigRepository(repository, onetApiConfig));
  }

  @Override
  public ConfigRepository get() {
    // The repository is resolved before the config, since Java evaluates arguments left to right.
    return providesConfigRepository(module, repositoryProvider.get(), onetApiConfigProvider.get());
  }
}
