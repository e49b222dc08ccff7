/*
 * Creates RemoteConfiguration instances for Dagger from three providers: the app configuration,
 * the remote config and the build type string. Each get reads all three providers again and
 * constructs a new object, so separate instances see the same build type and remote config only if
 * the providers return the same values.
 */
package pl.lordator.android.lib.apptemplate.internal;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

import dagger.internal.Factory;

public final class RemoteConfiguration_Factory implements Factory<RemoteConfiguration> {
  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<AppTemplateRemoteConfig> appTemplateRemoteConfigProvider;

  /**
   * This is a plain String provider here. The binding passed in must be the one named "buildType"
   * on RemoteConfiguration's constructor, and this factory cannot tell one String binding from
   * another.
   */
  private final Provider<String> buildTypeProvider;

  public RemoteConfiguration_Factory(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AppTemplateRemoteConfig> appTemplateRemoteConfigProvider,
      Provider<String> buildTypeProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.appTemplateRemoteConfigProvider = appTemplateRemoteConfigProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public RemoteConfiguration get() {
    return newInstance(appConfigurationProvider.get(), appTemplateRemoteConfigProvider.get(), buildTypeProvider.get());
  }

  public static RemoteConfiguration_Factory create(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AppTemplateRemoteConfig> appTemplateRemoteConfigProvider,
      Provider<String> buildTypeProvider) {
    return new RemoteConfiguration_Factory(appConfigurationProvider, appTemplateRemoteConfigProvider, buildTypeProvider);
  }

  public static RemoteConfiguration newInstance(AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
      AppTemplateRemoteConfig appTemplateRemoteConfig, String buildType) {
    return new RemoteConfiguration(appConfiguration, appTemplateRemoteConfig, buildType);
  }
}
