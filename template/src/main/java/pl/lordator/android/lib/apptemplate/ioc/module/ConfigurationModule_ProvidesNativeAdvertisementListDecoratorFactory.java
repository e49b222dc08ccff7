/*
 * Produces the AdvertisementListProvider binding through the module method
 * providesNativeAdvertisementListDecorator, whose name differs from the bound type. Each get()
 * reads the Advertisement provider and then the PrivacyWrapper provider. It passes both values
 * with the stored module to the static helper, which returns the null-checked result. No instance
 * is kept, so each call asks the module anew.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory implements Factory<AdvertisementListProvider> {
  private final ConfigurationModule module;

  private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  private final Provider<PrivacyWrapper> privacyWrapperProvider;

  public ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory(
      ConfigurationModule module,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider) {
    this.module = module;
    this.advertisementProvider = advertisementProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
  }

  @Override
  public AdvertisementListProvider get() {
    // Both providers are resolved on every call, so the module always works with their current
    // values.
    return providesNativeAdvertisementListDecorator(module, advertisementProvider.get(), privacyWrapperProvider.get());
  }

  /**
   * A static shortcut for the constructor that ties the module to its two dependency providers.
   */
  public static ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory create(
      ConfigurationModule module,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider) {
    return new ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory(module, advertisementProvider, privacyWrapperProvider);
  }

  public static AdvertisementListProvider providesNativeAdvertisementListDecorator(
      ConfigurationModule instance,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement,
      PrivacyWrapper privacyWrapper) {
    // A null AdvertisementListProvider from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesNativeAdvertisementListDecorator(advertisement, privacyWrapper));
  }
}
