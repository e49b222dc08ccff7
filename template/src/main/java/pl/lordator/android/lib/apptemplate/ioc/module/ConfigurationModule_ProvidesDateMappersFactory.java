/*
 * Hands out the DateMappers configuration by calling providesDateMappers on the stored
 * ConfigurationModule each time get() runs, with no caching and no other inputs.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesDateMappersFactory implements Factory<AppTemplateViewConfiguration.DateMappers> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesDateMappersFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateViewConfiguration.DateMappers get() {
    return providesDateMappers(module);
  }

  public static ConfigurationModule_ProvidesDateMappersFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesDateMappersFactory(module);
  }

  public static AppTemplateViewConfiguration.DateMappers providesDateMappers(
      ConfigurationModule instance) {
    // A null from the module method is turned into a NullPointerException here rather than being
    // passed on to code that depends on DateMappers.
    return Preconditions.checkNotNullFromProvides(instance.providesDateMappers());
  }
}
