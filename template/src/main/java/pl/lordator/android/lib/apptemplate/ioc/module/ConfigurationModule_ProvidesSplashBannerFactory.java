/*
 * Provides the splash banner advertisement configuration by delegating to ConfigurationModule on
 * every get() call; nothing is cached, so each call reaches the module again.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesSplashBannerFactory implements Factory<AppTemplateAdvertisementConfiguration.SplashBanner> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesSplashBannerFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesSplashBannerFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesSplashBannerFactory(module);
  }

  /**
   * Static form that accepts any module instance; if the module returns null,
   * checkNotNullFromProvides throws NullPointerException rather than passing null on.
   */
  public static AppTemplateAdvertisementConfiguration.SplashBanner providesSplashBanner(
      ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSplashBanner());
  }

  @Override
  public AppTemplateAdvertisementConfiguration.SplashBanner get() {
    return providesSplashBanner(module);
  }
}
