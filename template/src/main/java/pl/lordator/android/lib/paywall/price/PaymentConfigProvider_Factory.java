/*
 * Builds a PaymentConfigProvider from PaywallPreferences and PianoConfiguration, both fetched from
 * providers when get() runs. PaymentConfig_Factory takes a Provider of PaymentConfigProvider, so
 * instances made here become one of PaymentConfig's inputs.
 */
package pl.lordator.android.lib.paywall.price;

import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

import dagger.internal.Factory;

public final class PaymentConfigProvider_Factory implements Factory<PaymentConfigProvider> {
  private final javax.inject.Provider<PaywallPreferences> paywallPreferencesProvider;

  private final javax.inject.Provider<PianoConfiguration> pianoConfigurationProvider;

  public PaymentConfigProvider_Factory(
      javax.inject.Provider<PaywallPreferences> paywallPreferencesProvider,
      javax.inject.Provider<PianoConfiguration> pianoConfigurationProvider) {
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
  }

  @Override
  public PaymentConfigProvider get() {
    // Preferences are fetched before the configuration; each call constructs a new
    // PaymentConfigProvider, so any sharing must come from whoever holds this factory.
    return newInstance(paywallPreferencesProvider.get(), pianoConfigurationProvider.get());
  }

  public static PaymentConfigProvider_Factory create(
      javax.inject.Provider<PaywallPreferences> paywallPreferencesProvider,
      javax.inject.Provider<PianoConfiguration> pianoConfigurationProvider) {
    return new PaymentConfigProvider_Factory(paywallPreferencesProvider, pianoConfigurationProvider);
  }

  public static PaymentConfigProvider newInstance(PaywallPreferences paywallPreferences,
      PianoConfiguration pianoConfiguration) {
    // Static form for callers that already hold both values; they go to the constructor unchanged
    // and in this order.
    return new PaymentConfigProvider(paywallPreferences, pianoConfiguration);
  }
}
