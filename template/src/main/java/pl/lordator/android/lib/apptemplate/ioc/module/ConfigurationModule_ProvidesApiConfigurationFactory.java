/*
 * Supplies AppTemplateApplicationConfiguration.ApiConfiguration by calling ConfigurationModule on
 * every get(). It keeps no cache and has no inputs besides the module.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesApiConfigurationFactory
    implements Factory<AppTemplateApplicationConfiguration.ApiConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesApiConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateApplicationConfiguration.ApiConfiguration get() {
    return providesApiConfiguration(module);
  }

  /**
   * Equivalent to the public constructor, since both only store the module.
   */
  public static ConfigurationModule_ProvidesApiConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesApiConfigurationFactory(module);
  }

  public static AppTemplateApplicationConfiguration.ApiConfiguration providesApiConfiguration(ConfigurationModule instance) {
    // Throws a NullPointerException when the module returns null, so an injected ApiConfiguration
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesApiConfiguration());
  }
}
