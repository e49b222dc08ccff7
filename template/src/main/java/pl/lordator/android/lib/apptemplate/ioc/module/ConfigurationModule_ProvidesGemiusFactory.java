/*
 * Provides the Gemius analytics configuration by calling providesGemius on the stored
 * ConfigurationModule. Each get() goes through the static helper, which calls the module anew.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesGemiusFactory implements Factory<AppTemplateAnalyticsConfiguration.Gemius> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesGemiusFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateAnalyticsConfiguration.Gemius get() {
    return providesGemius(module);
  }

  /**
   * A static shortcut for the constructor that wraps one module instance.
   */
  public static ConfigurationModule_ProvidesGemiusFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesGemiusFactory(module);
  }

  public static AppTemplateAnalyticsConfiguration.Gemius providesGemius(ConfigurationModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // handing null to the code that needs Gemius.
    return Preconditions.checkNotNullFromProvides(instance.providesGemius());
  }
}
