/*
 * Builds the RemoteConfiguration by resolving three dependencies through their providers and
 * passing them to ConfigurationModule.providesRemoteConfiguration. The providers are stored at
 * construction and read only when get() runs, so each get() call resolves current values, subject
 * to any scoping the providers apply, and calls the module again.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateRemoteConfig;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesRemoteConfigurationFactory implements Factory<RemoteConfiguration> {
  private final ConfigurationModule module;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<AppTemplateRemoteConfig> appTemplateRemoteConfigProvider;

  /**
   * The build type string is handed to the module alongside the app configuration and the remote
   * config.
   */
  private final Provider<String> buildTypeProvider;

  public ConfigurationModule_ProvidesRemoteConfigurationFactory(ConfigurationModule module,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AppTemplateRemoteConfig> appTemplateRemoteConfigProvider, Provider<String> buildTypeProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.appTemplateRemoteConfigProvider = appTemplateRemoteConfigProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  public static ConfigurationModule_ProvidesRemoteConfigurationFactory create(ConfigurationModule module,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AppTemplateRemoteConfig> appTemplateRemoteConfigProvider, Provider<String> buildTypeProvider) {
    return new ConfigurationModule_ProvidesRemoteConfigurationFactory(module, appConfigurationProvider, appTemplateRemoteConfigProvider, buildTypeProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding its own instances can skip the
   * providers; a null return from the module makes checkNotNullFromProvides throw
   * NullPointerException.
   */
  public static RemoteConfiguration providesRemoteConfiguration(ConfigurationModule instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration, AppTemplateRemoteConfig appTemplateRemoteConfig,
      String buildType) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfiguration(appConfiguration, appTemplateRemoteConfig, buildType));
  }

  @Override
  public RemoteConfiguration get() {
    // Java evaluates the arguments left to right, so the providers are read in order: app
    // configuration, remote config, then build type. If an earlier provider throws, the later ones
    // are never resolved.
    return providesRemoteConfiguration(module, appConfigurationProvider.get(), appTemplateRemoteConfigProvider.get(), buildTypeProvider.get());
  }
}
