/*
 * Exposes the sponsoring banner advertisement configuration to the dependency graph, forwarding
 * each get() to the ConfigurationModule passed in at construction.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesSponsoringBannerFactory implements Factory<AppTemplateAdvertisementConfiguration.SponsoringBanner> {
  /**
   * The module instance is fixed at construction, and get() uses it for every call.
   */
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesSponsoringBannerFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesSponsoringBannerFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesSponsoringBannerFactory(module);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws NullPointerException on a null
   * result.
   */
  public static AppTemplateAdvertisementConfiguration.SponsoringBanner providesSponsoringBanner(
      ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSponsoringBanner());
  }

  @Override
  public AppTemplateAdvertisementConfiguration.SponsoringBanner get() {
    return providesSponsoringBanner(module);
  }
}
