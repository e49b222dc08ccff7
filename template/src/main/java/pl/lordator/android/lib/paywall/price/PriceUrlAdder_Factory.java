/*
 * Supplies PriceUrlAdder by holding a PaywallPreferences provider and resolving it only when get()
 * runs, so constructing the factory touches no preferences.
 */
package pl.lordator.android.lib.paywall.price;

import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

import dagger.internal.Factory;

/**
 * Builds PriceUrlAdder through its constructor from PaywallPreferences alone.
 */
public final class PriceUrlAdder_Factory implements Factory<PriceUrlAdder> {
  /**
   * Whether every PriceUrlAdder shares one PaywallPreferences depends on this provider; the same
   * type is also injected into PaymentConfigProvider, PaymentConfig, StateInfo and
   * SubscriptionPriceUpdater.
   */
  private final javax.inject.Provider<PaywallPreferences> paywallPreferencesProvider;

  public PriceUrlAdder_Factory(
      javax.inject.Provider<PaywallPreferences> paywallPreferencesProvider) {
    this.paywallPreferencesProvider = paywallPreferencesProvider;
  }

  @Override
  public PriceUrlAdder get() {
    // Each call resolves the preferences provider and returns a new PriceUrlAdder.
    return newInstance(paywallPreferencesProvider.get());
  }

  public static PriceUrlAdder_Factory create(
      javax.inject.Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new PriceUrlAdder_Factory(paywallPreferencesProvider);
  }

  public static PriceUrlAdder newInstance(PaywallPreferences paywallPreferences) {
    return new PriceUrlAdder(paywallPreferences);
  }
}
