/*
 * Provides the Player advertisement configuration from ConfigurationModule.providesPlayer. Each
 * get() forwards through the static helper without caching.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesPlayerFactory implements Factory<AppTemplateAdvertisementConfiguration.Player> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesPlayerFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateAdvertisementConfiguration.Player get() {
    return providesPlayer(module);
  }

  /**
   * A static shortcut for the constructor.
   */
  public static ConfigurationModule_ProvidesPlayerFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesPlayerFactory(module);
  }

  public static AppTemplateAdvertisementConfiguration.Player providesPlayer(
      ConfigurationModule instance) {
    // checkNotNullFromProvides throws NullPointerException when providesPlayer returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPlayer());
  }
}
