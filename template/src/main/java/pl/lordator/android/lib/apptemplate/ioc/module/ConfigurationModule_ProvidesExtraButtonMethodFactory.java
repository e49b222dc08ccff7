/*
 * Delivers the ExtraButtonMethod view setting taken from ConfigurationModule. get() forwards to
 * the static providesExtraButtonMethod, which can also be called directly with any module
 * instance.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesExtraButtonMethodFactory implements Factory<AppTemplateViewConfiguration.ExtraButtonMethod> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesExtraButtonMethodFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateViewConfiguration.ExtraButtonMethod get() {
    return providesExtraButtonMethod(module);
  }

  public static ConfigurationModule_ProvidesExtraButtonMethodFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesExtraButtonMethodFactory(module);
  }

  public static AppTemplateViewConfiguration.ExtraButtonMethod providesExtraButtonMethod(
      ConfigurationModule instance) {
    // The module's providesExtraButtonMethod runs anew on each call, with no caching. A null
    // result causes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesExtraButtonMethod());
  }
}
