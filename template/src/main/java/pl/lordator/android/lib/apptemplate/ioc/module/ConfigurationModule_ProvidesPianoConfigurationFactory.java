/*
 * Supplies the PianoConfiguration application setting by calling providesPianoConfiguration on the
 * stored ConfigurationModule each time get() runs, with no inputs other than the module.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesPianoConfigurationFactory implements Factory<AppTemplateApplicationConfiguration.PianoConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesPianoConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateApplicationConfiguration.PianoConfiguration get() {
    return providesPianoConfiguration(module);
  }

  public static ConfigurationModule_ProvidesPianoConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesPianoConfigurationFactory(module);
  }

  /**
   * Static, so a PianoConfiguration can be obtained from any module instance directly. A null from
   * the module is rejected with NullPointerException.
   */
  public static AppTemplateApplicationConfiguration.PianoConfiguration providesPianoConfiguration(
      ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPianoConfiguration());
  }
}
