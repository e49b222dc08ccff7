/*
 * Supplies AppTemplateApplicationConfiguration.AppConfiguration from ConfigurationModule. It
 * mirrors the ApiConfiguration factory but calls providesAppConfiguration.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesAppConfigurationFactory
    implements Factory<AppTemplateApplicationConfiguration.AppConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesAppConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateApplicationConfiguration.AppConfiguration get() {
    // Delegates to the static method so the null check also runs on this path, and each call
    // reaches the module again.
    return providesAppConfiguration(module);
  }

  public static ConfigurationModule_ProvidesAppConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesAppConfigurationFactory(module);
  }

  public static AppTemplateApplicationConfiguration.AppConfiguration providesAppConfiguration(ConfigurationModule instance) {
    // A null AppConfiguration from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesAppConfiguration());
  }
}
