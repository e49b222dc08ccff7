/*
 * Builds the list AdvertisementListProvider by resolving two inputs, the Advertisement
 * configuration and a PrivacyWrapper, and handing both to ConfigurationModule. The factory keeps
 * providers rather than values, so each get() asks both providers again before it calls the
 * module. A null result from the module is rejected with a NullPointerException.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesAdvertisementListDecoratorFactory
    implements Factory<AdvertisementListProvider> {
  private final ConfigurationModule module;

  /**
   * Held as a Provider so that the Advertisement is resolved when get() runs, not when the factory
   * is built.
   */
  private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  private final Provider<PrivacyWrapper> privacyWrapperProvider;

  public ConfigurationModule_ProvidesAdvertisementListDecoratorFactory(
      ConfigurationModule module,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider) {
    this.module = module;
    this.advertisementProvider = advertisementProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
  }

  @Override
  public AdvertisementListProvider get() {
    // Java evaluates arguments left to right, so the Advertisement provider is queried before the
    // PrivacyWrapper provider.
    return providesAdvertisementListDecorator(
        module, advertisementProvider.get(), privacyWrapperProvider.get());
  }

  public static ConfigurationModule_ProvidesAdvertisementListDecoratorFactory create(
      ConfigurationModule module,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider) {
    return new ConfigurationModule_ProvidesAdvertisementListDecoratorFactory(
        module, advertisementProvider, privacyWrapperProvider);
  }

  /**
   * Lets a caller that already holds both values skip the providers, and it forwards them
   * unchanged to the module.
   */
  public static AdvertisementListProvider providesAdvertisementListDecorator(
      ConfigurationModule instance,
      AppTemplateAdvertisementConfiguration.Advertisement advertisementProvider,
      PrivacyWrapper privacyWrapper) {
    return Preconditions.checkNotNullFromProvides(instance
        .providesAdvertisementListDecorator(advertisementProvider, privacyWrapper));
  }
}
