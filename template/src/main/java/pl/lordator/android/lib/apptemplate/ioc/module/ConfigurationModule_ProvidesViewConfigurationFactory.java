/*
 * Provides the AppTemplateViewConfiguration, which
 * MainActivityModule.providesMainActivityDecorator takes as input, by calling ConfigurationModule
 * on every get().
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesViewConfigurationFactory implements Factory<AppTemplateViewConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesViewConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesViewConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesViewConfigurationFactory(module);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null. That
   * way, code that receives this value can call methods on it, such as
   * createMainActivityDecorator, without its own null check.
   */
  public static AppTemplateViewConfiguration providesViewConfiguration(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewConfiguration());
  }

  @Override
  public AppTemplateViewConfiguration get() {
    return providesViewConfiguration(module);
  }
}
