/*
 * Dagger factory for the singleton PrivacyWrapper: it calls the empty constructor, then fills its
 * gdprConfiguration field from the provider.
 */
package pl.lordator.android.lib.apptemplate.privacy;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;

import dagger.internal.Factory;

public final class PrivacyWrapper_Factory implements Factory<PrivacyWrapper> {
  private final Provider<GdprConfiguration> gdprConfigurationProvider;

  public PrivacyWrapper_Factory(Provider<GdprConfiguration> gdprConfigurationProvider) {
    this.gdprConfigurationProvider = gdprConfigurationProvider;
  }

  @Override
  public PrivacyWrapper get() {
    // Field injection must follow construction, because the constructor does not take
    // GdprConfiguration.
    PrivacyWrapper instance = newInstance();
    PrivacyWrapper_MembersInjector.injectGdprConfiguration(instance, gdprConfigurationProvider.get());
    return instance;
  }

  public static PrivacyWrapper_Factory create(
      Provider<GdprConfiguration> gdprConfigurationProvider) {
    return new PrivacyWrapper_Factory(gdprConfigurationProvider);
  }

  /**
   * Returns a bare instance whose gdprConfiguration is still unset until injectGdprConfiguration
   * runs.
   */
  public static PrivacyWrapper newInstance() {
    return new PrivacyWrapper();
  }
}
