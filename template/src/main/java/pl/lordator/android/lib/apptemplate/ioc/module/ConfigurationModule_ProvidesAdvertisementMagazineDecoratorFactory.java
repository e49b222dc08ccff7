/*
 * Builds the magazine AdvertisementListProvider from the same two inputs as the list decorator
 * factory: the Advertisement configuration and a PrivacyWrapper. Both factories produce
 * AdvertisementListProvider and differ only in which ConfigurationModule method they call. Each
 * get() resolves both providers again and then calls providesAdvertisementMagazineDecorator, and a
 * null result is rejected.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory
    implements Factory<AdvertisementListProvider> {
  private final ConfigurationModule module;

  /**
   * Resolved on every get(), so each decorator is built from whatever this provider returns at
   * that moment.
   */
  private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  private final Provider<PrivacyWrapper> privacyWrapperProvider;

  public ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory(
      ConfigurationModule module,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider) {
    this.module = module;
    this.advertisementProvider = advertisementProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
  }

  @Override
  public AdvertisementListProvider get() {
    // The Advertisement is fetched before the PrivacyWrapper, following Java's left-to-right
    // argument order.
    return providesAdvertisementMagazineDecorator(
        module, advertisementProvider.get(), privacyWrapperProvider.get());
  }

  public static ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory create(
      ConfigurationModule module,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider) {
    return new ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory(
        module, advertisementProvider, privacyWrapperProvider);
  }

  public static AdvertisementListProvider providesAdvertisementMagazineDecorator(
      ConfigurationModule instance,
      AppTemplateAdvertisementConfiguration.Advertisement advertisementProvider,
      PrivacyWrapper privacyWrapper) {
    // A null decorator from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance
        .providesAdvertisementMagazineDecorator(advertisementProvider, privacyWrapper));
  }
}
