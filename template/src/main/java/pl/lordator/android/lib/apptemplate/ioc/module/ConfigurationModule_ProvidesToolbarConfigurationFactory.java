/*
 * Provides the ToolbarConfiguration type that MainActivityModule.providesToolbarPresenter takes,
 * fetching it from ConfigurationModule each time get() runs.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesToolbarConfigurationFactory implements Factory<AppTemplateViewConfiguration.ToolbarConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesToolbarConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesToolbarConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesToolbarConfigurationFactory(module);
  }

  /**
   * A null result from the module is not passed on; checkNotNullFromProvides throws
   * NullPointerException instead.
   */
  public static AppTemplateViewConfiguration.ToolbarConfiguration providesToolbarConfiguration(
      ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesToolbarConfiguration());
  }

  @Override
  public AppTemplateViewConfiguration.ToolbarConfiguration get() {
    // Nothing is cached, so each call asks the module again.
    return providesToolbarConfiguration(module);
  }
}
