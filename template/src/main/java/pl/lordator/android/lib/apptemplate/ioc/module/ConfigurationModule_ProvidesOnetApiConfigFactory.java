/*
 * Provides the OnetApiConfig returned by ConfigurationModule.providesOnetApiConfig, with no
 * caching between get() calls.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.lib.api.onet.OnetApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesOnetApiConfigFactory implements Factory<OnetApiConfig> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesOnetApiConfigFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public OnetApiConfig get() {
    return providesOnetApiConfig(module);
  }

  /**
   * A static shortcut for the constructor.
   */
  public static ConfigurationModule_ProvidesOnetApiConfigFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesOnetApiConfigFactory(module);
  }

  public static OnetApiConfig providesOnetApiConfig(ConfigurationModule instance) {
    // A null OnetApiConfig from the module results in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOnetApiConfig());
  }
}
