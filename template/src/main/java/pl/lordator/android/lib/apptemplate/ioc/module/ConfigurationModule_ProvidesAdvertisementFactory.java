/*
 * Supplies the Advertisement configuration from ConfigurationModule. The factory holds only the
 * module reference and calls providesAdvertisement on it for every get().
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesAdvertisementFactory
    implements Factory<AppTemplateAdvertisementConfiguration.Advertisement> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesAdvertisementFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateAdvertisementConfiguration.Advertisement get() {
    return providesAdvertisement(module);
  }

  /**
   * Wraps the module in a new factory and takes no other dependencies, because the module method
   * needs none.
   */
  public static ConfigurationModule_ProvidesAdvertisementFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesAdvertisementFactory(module);
  }

  public static AppTemplateAdvertisementConfiguration.Advertisement providesAdvertisement(ConfigurationModule instance) {
    // Null results are rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAdvertisement());
  }
}
