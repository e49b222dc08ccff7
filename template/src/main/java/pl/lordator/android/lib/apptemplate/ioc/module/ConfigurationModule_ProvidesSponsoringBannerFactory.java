package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;

import di.Factory2;
import di.GroupBlockRenderer;

/**
 * Supplies the SponsoringBanner ad configuration. Every get() asks the module again, and nothing
 * is cached in this class.
 */
public final class ConfigurationModule_ProvidesSponsoringBannerFactory implements Factory2<AppTemplateAdvertisementConfiguration.SponsoringBanner> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesSponsoringBannerFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesSponsoringBannerFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesSponsoringBannerFactory(module);
  }

  /**
   * Static form usable without a factory instance. The banner from the module passes through
   * checkNotNullFromProvides.
   */
  public static AppTemplateAdvertisementConfiguration.SponsoringBanner providesSponsoringBanner(
      ConfigurationModule instance) {
    return GroupBlockRenderer.checkNotNullFromProvides(instance.providesSponsoringBanner());
  }

  @Override
  public AppTemplateAdvertisementConfiguration.SponsoringBanner get() {
    return providesSponsoringBanner(module);
  }
}
