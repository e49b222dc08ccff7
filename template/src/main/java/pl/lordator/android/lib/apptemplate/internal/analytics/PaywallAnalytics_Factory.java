/*
 * Dagger factory for PaywallAnalytics: create wraps a provider of OnetAnalytics, and get resolves
 * that provider and passes the result to newInstance, which calls the PaywallAnalytics
 * constructor.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;

import dagger.internal.Factory;

/**
 * Each get() takes OnetAnalytics from the provider and builds a new PaywallAnalytics. This factory
 * keeps no instance.
 */
public final class PaywallAnalytics_Factory implements Factory<PaywallAnalytics> {
  /**
   * Kept for the factory's whole lifetime and asked for a value on each get() call.
   */
  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  public PaywallAnalytics_Factory(Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  @Override
  public PaywallAnalytics get() {
    return newInstance(onetAnalyticsProvider.get());
  }

  public static PaywallAnalytics_Factory create(Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new PaywallAnalytics_Factory(onetAnalyticsProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold an OnetAnalytics.
   */
  public static PaywallAnalytics newInstance(OnetAnalytics onetAnalytics) {
    return new PaywallAnalytics(onetAnalytics);
  }
}
