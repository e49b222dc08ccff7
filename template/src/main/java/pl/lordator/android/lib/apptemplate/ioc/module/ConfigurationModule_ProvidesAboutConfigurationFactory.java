/*
 * Supplies AppTemplateViewConfiguration.AboutConfiguration by delegating to ConfigurationModule.
 * get() and the static method share one code path, so the null check covers both.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesAboutConfigurationFactory
    implements Factory<AppTemplateViewConfiguration.AboutConfiguration> {
  private final ConfigurationModule module;

  /**
   * The module is stored without a null check, so a null module only fails later, inside get().
   */
  public ConfigurationModule_ProvidesAboutConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateViewConfiguration.AboutConfiguration get() {
    return providesAboutConfiguration(module);
  }

  public static ConfigurationModule_ProvidesAboutConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesAboutConfigurationFactory(module);
  }

  public static AppTemplateViewConfiguration.AboutConfiguration providesAboutConfiguration(ConfigurationModule instance) {
    // A null from the module becomes a NullPointerException here rather than reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesAboutConfiguration());
  }
}
