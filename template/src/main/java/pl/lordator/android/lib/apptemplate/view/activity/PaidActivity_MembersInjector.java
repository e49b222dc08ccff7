/*
 * Keeps four providers for PaidActivity's public fields; injectMembers takes one value from each
 * and assigns them in turn. Each static inject method sets one field and can be used apart from
 * the provider path, which is why the activity's fields are public.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.paywall.Paywall;

/**
 * Sets the injected fields of PaidActivity.
 */
public final class PaidActivity_MembersInjector implements MembersInjector<PaidActivity> {
  /**
   * get is called only inside injectMembers, so building the injector creates none of these
   * objects.
   */
  private final Provider<FetchController> fetchControllerProvider;

  private final Provider<PaywallAnalytics> paywallAnalyticsProvider;

  private final Provider<Account> accountProvider;

  private final Provider<Paywall> paywallProvider;

  public PaidActivity_MembersInjector(Provider<FetchController> fetchControllerProvider,
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<Account> accountProvider,
      Provider<Paywall> paywallProvider) {
    this.fetchControllerProvider = fetchControllerProvider;
    this.paywallAnalyticsProvider = paywallAnalyticsProvider;
    this.accountProvider = accountProvider;
    this.paywallProvider = paywallProvider;
  }

  public static MembersInjector<PaidActivity> create(Provider<FetchController> fetchControllerProvider,
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<Account> accountProvider,
      Provider<Paywall> paywallProvider) {
    return new PaidActivity_MembersInjector(fetchControllerProvider, paywallAnalyticsProvider, accountProvider, paywallProvider);
  }

  @Override
  public void injectMembers(PaidActivity instance) {
    // Assignment follows field order; an exception from any get leaves the later fields unset.
    injectFetchController(instance, fetchControllerProvider.get());
    injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    injectAccount(instance, accountProvider.get());
    injectPaywall(instance, paywallProvider.get());
  }

  public static void injectFetchController(PaidActivity instance, FetchController fetchController) {
    instance.fetchController = fetchController;
  }

  public static void injectPaywallAnalytics(PaidActivity instance, PaywallAnalytics paywallAnalytics) {
    instance.paywallAnalytics = paywallAnalytics;
  }

  public static void injectAccount(PaidActivity instance, Account account) {
    instance.account = account;
  }

  /**
   * This is the object refreshPayableContent uses to send composer requests, so it must be
   * non-null before onCreate reaches that call.
   */
  public static void injectPaywall(PaidActivity instance, Paywall paywall) {
    instance.paywall = paywall;
  }
}
