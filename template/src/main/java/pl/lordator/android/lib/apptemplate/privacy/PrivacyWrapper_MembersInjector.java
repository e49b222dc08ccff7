/*
 * Dagger members injector that assigns PrivacyWrapper's public gdprConfiguration field on an
 * existing instance.
 */
package pl.lordator.android.lib.apptemplate.privacy;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;

public final class PrivacyWrapper_MembersInjector implements MembersInjector<PrivacyWrapper> {
  private final Provider<GdprConfiguration> gdprConfigurationProvider;

  public PrivacyWrapper_MembersInjector(Provider<GdprConfiguration> gdprConfigurationProvider) {
    this.gdprConfigurationProvider = gdprConfigurationProvider;
  }

  public static MembersInjector<PrivacyWrapper> create(
      Provider<GdprConfiguration> gdprConfigurationProvider) {
    return new PrivacyWrapper_MembersInjector(gdprConfigurationProvider);
  }

  @Override
  public void injectMembers(PrivacyWrapper instance) {
    // Asks the provider for a GdprConfiguration on every call, then writes it straight to the
    // field.
    injectGdprConfiguration(instance, gdprConfigurationProvider.get());
  }

  /**
   * The static form lets the factory inject a value it already holds, without creating an injector
   * instance.
   */
  public static void injectGdprConfiguration(PrivacyWrapper instance,
      GdprConfiguration gdprConfiguration) {
    instance.gdprConfiguration = gdprConfiguration;
  }
}
