/*
 * Builds SubscriptionVerifier objects from a subscription connection, paywall preferences and a
 * PaymentConfig. The providers are stored at construction and resolved together in get, which then
 * makes a new verifier through newInstance. The static create and the public constructor are two
 * equivalent ways to get the factory.
 */
package pl.lordator.android.lib.paywall.subscription;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.price.PaymentConfig;

import dagger.internal.Factory;

public final class SubscriptionVerifier_Factory implements Factory<SubscriptionVerifier> {
  private final Provider<SubscriptionConnection> subscriptionConnectionProvider;

  private final Provider<PaywallPreferences> paywallPreferencesProvider;

  private final Provider<PaymentConfig> paymentConfigProvider;

  /**
   * No provider is called here, so the order in which the three dependencies become available does
   * not matter until get runs.
   */
  public SubscriptionVerifier_Factory(
      Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<PaymentConfig> paymentConfigProvider) {
    this.subscriptionConnectionProvider = subscriptionConnectionProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.paymentConfigProvider = paymentConfigProvider;
  }

  public static SubscriptionVerifier_Factory create(
      Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<PaymentConfig> paymentConfigProvider) {
    return new SubscriptionVerifier_Factory(subscriptionConnectionProvider, paywallPreferencesProvider, paymentConfigProvider);
  }

  public static SubscriptionVerifier newInstance(
      SubscriptionConnection subscriptionConnection, PaywallPreferences paywallPreferences,
      PaymentConfig paymentConfig) {
    return new SubscriptionVerifier(subscriptionConnection, paywallPreferences, paymentConfig);
  }

  @Override
  public SubscriptionVerifier get() {
    // Each call returns a new SubscriptionVerifier; whether the connection and preferences are
    // shared between verifiers depends on what the providers return.
    return newInstance(subscriptionConnectionProvider.get(), paywallPreferencesProvider.get(), paymentConfigProvider.get());
  }
}
