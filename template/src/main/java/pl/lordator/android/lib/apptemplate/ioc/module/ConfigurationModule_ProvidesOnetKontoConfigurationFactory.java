/*
 * Hands out the OnetKontoConfiguration application setting. Each get() passes the stored
 * ConfigurationModule to the static providesOnetKontoConfiguration, which calls the module and
 * checks the result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesOnetKontoConfigurationFactory implements Factory<AppTemplateApplicationConfiguration.OnetKontoConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesOnetKontoConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateApplicationConfiguration.OnetKontoConfiguration get() {
    return providesOnetKontoConfiguration(module);
  }

  public static ConfigurationModule_ProvidesOnetKontoConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesOnetKontoConfigurationFactory(module);
  }

  /**
   * The module method runs again on every call. If it returns null, checkNotNullFromProvides
   * throws NullPointerException instead of returning null to the code that needs this
   * configuration.
   */
  public static AppTemplateApplicationConfiguration.OnetKontoConfiguration providesOnetKontoConfiguration(
      ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnetKontoConfiguration());
  }
}
