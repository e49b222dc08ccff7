/*
 * Supplies the OcdnConfiguration part of the application configuration by calling
 * providesOcdnConfiguration on the stored ConfigurationModule each time get() runs.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesOcdnConfigurationFactory implements Factory<AppTemplateApplicationConfiguration.OcdnConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesOcdnConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateApplicationConfiguration.OcdnConfiguration get() {
    return providesOcdnConfiguration(module);
  }

  public static ConfigurationModule_ProvidesOcdnConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesOcdnConfigurationFactory(module);
  }

  /**
   * Static, so it works with any module instance without a factory. The module is asked on every
   * call, and a null answer throws NullPointerException.
   */
  public static AppTemplateApplicationConfiguration.OcdnConfiguration providesOcdnConfiguration(
      ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOcdnConfiguration());
  }
}
