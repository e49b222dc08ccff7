/*
 * Hands out the ListConfiguration view setting from ConfigurationModule. Each get() forwards to
 * the static providesListConfiguration, which calls the module and null-checks the result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesListConfigurationFactory implements Factory<AppTemplateViewConfiguration.ListConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesListConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateViewConfiguration.ListConfiguration get() {
    return providesListConfiguration(module);
  }

  public static ConfigurationModule_ProvidesListConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesListConfigurationFactory(module);
  }

  /**
   * The helper is static so a ListConfiguration can be taken from any module instance without a
   * factory. A null from the module throws NullPointerException.
   */
  public static AppTemplateViewConfiguration.ListConfiguration providesListConfiguration(
      ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesListConfiguration());
  }
}
