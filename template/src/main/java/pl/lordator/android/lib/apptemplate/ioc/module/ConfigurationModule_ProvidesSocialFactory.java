package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

import di.Factory2;
import di.GroupBlockRenderer;

/**
 * Supplies the Social configuration from the ConfigurationModule. The module is fixed at
 * construction and never replaced.
 */
public final class ConfigurationModule_ProvidesSocialFactory implements Factory2<AppTemplateViewConfiguration.Social> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesSocialFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesSocialFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesSocialFactory(module);
  }

  /**
   * Static form for callers without a factory instance. The result passes through
   * checkNotNullFromProvides.
   */
  public static AppTemplateViewConfiguration.Social providesSocial(ConfigurationModule instance) {
    return GroupBlockRenderer.checkNotNullFromProvides(instance.providesSocial());
  }

  @Override
  public AppTemplateViewConfiguration.Social get() {
    return providesSocial(module);
  }
}
