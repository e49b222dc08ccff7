/*
 * Hands out the module's social configuration through Dagger's Factory interface, calling
 * ConfigurationModule.providesSocial each time get() is invoked.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesSocialFactory implements Factory<AppTemplateViewConfiguration.Social> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesSocialFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesSocialFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesSocialFactory(module);
  }

  /**
   * Rejects a null from the module: checkNotNullFromProvides throws NullPointerException, so
   * consumers of Social never receive null.
   */
  public static AppTemplateViewConfiguration.Social providesSocial(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSocial());
  }

  @Override
  public AppTemplateViewConfiguration.Social get() {
    return providesSocial(module);
  }
}
