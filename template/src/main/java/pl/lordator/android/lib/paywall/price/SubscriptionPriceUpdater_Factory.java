/*
 * Supplies SubscriptionPriceUpdater, which needs a SubscriptionConnection and PaywallPreferences;
 * the factory stores both providers and resolves them only inside get(), while newInstance offers
 * the same construction to callers that already hold the two objects.
 */
package pl.lordator.android.lib.paywall.price;

import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection;

import dagger.internal.Factory;

/**
 * Builds SubscriptionPriceUpdater from a SubscriptionConnection and PaywallPreferences.
 * PlayPriceUpdateExecutor takes a SubscriptionPriceUpdater as its only constructor argument.
 */
public final class SubscriptionPriceUpdater_Factory implements Factory<SubscriptionPriceUpdater> {
  private final javax.inject.Provider<SubscriptionConnection> subscriptionConnectionProvider;

  private final javax.inject.Provider<PaywallPreferences> paywallPreferencesProvider;

  /**
   * Nothing is checked here, so a null provider only shows up as a NullPointerException on the
   * first get().
   */
  public SubscriptionPriceUpdater_Factory(
      javax.inject.Provider<SubscriptionConnection> subscriptionConnectionProvider,
      javax.inject.Provider<PaywallPreferences> paywallPreferencesProvider) {
    this.subscriptionConnectionProvider = subscriptionConnectionProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
  }

  @Override
  public SubscriptionPriceUpdater get() {
    // The connection provider is resolved before the preferences provider, and each call
    // constructs a new updater.
    return newInstance(subscriptionConnectionProvider.get(), paywallPreferencesProvider.get());
  }

  /**
   * create only wraps the constructor, giving a static entry point that takes the providers in the
   * same order.
   */
  public static SubscriptionPriceUpdater_Factory create(
      javax.inject.Provider<SubscriptionConnection> subscriptionConnectionProvider,
      javax.inject.Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new SubscriptionPriceUpdater_Factory(subscriptionConnectionProvider, paywallPreferencesProvider);
  }

  /**
   * The parameter order matches the SubscriptionPriceUpdater constructor; the two types differ, so
   * swapping them fails to compile instead of wiring them wrongly.
   */
  public static SubscriptionPriceUpdater newInstance(
      SubscriptionConnection subscriptionConnection, PaywallPreferences paywallPreferences) {
    return new SubscriptionPriceUpdater(subscriptionConnection, paywallPreferences);
  }
}
