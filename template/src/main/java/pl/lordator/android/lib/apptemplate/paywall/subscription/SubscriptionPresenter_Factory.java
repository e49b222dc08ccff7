/*
 * Serves as the dependency-injection factory for SubscriptionPresenter: create stores the two
 * providers, get pulls their current values, and the static newInstance does the construction,
 * which also lets code build a presenter from plain values.
 */
package pl.lordator.android.lib.apptemplate.paywall.subscription;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.paywall.Paywall;

import dagger.internal.Factory;

/**
 * Builds a SubscriptionPresenter from two providers.
 */
public final class SubscriptionPresenter_Factory implements Factory<SubscriptionPresenter> {
  /**
   * Supplies the analytics object passed as the first constructor argument.
   */
  private final Provider<PaywallAnalytics> paywallAnalyticsProvider;

  /**
   * Supplies the Paywall passed second, whose request manager the presenter uses to start
   * purchases.
   */
  private final Provider<Paywall> paywallProvider;

  public SubscriptionPresenter_Factory(Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<Paywall> paywallProvider) {
    this.paywallAnalyticsProvider = paywallAnalyticsProvider;
    this.paywallProvider = paywallProvider;
  }

  @Override
  public SubscriptionPresenter get() {
    // Both providers are read on every call, and each call creates a new presenter.
    return newInstance(paywallAnalyticsProvider.get(), paywallProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are stored as given and not read until get runs.
   */
  public static SubscriptionPresenter_Factory create(
      Provider<PaywallAnalytics> paywallAnalyticsProvider, Provider<Paywall> paywallProvider) {
    return new SubscriptionPresenter_Factory(paywallAnalyticsProvider, paywallProvider);
  }

  /**
   * Argument order must match the SubscriptionPresenter constructor.
   */
  public static SubscriptionPresenter newInstance(PaywallAnalytics paywallAnalytics,
      Paywall paywall) {
    return new SubscriptionPresenter(paywallAnalytics, paywall);
  }
}
