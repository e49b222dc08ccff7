/*
 * Fills the five injected fields of BottomBarPaidActivity from five providers. The four fields
 * PaidActivity declares are set through PaidActivity_MembersInjector's static setters, then the
 * navigation presenter through this class's own setter. Each provider's get() is called once per
 * injectMembers call. AppComponentFactory uses no instance of this class: it calls the same four
 * PaidActivity setters and then injectNavigationPresenter directly.
 */
package pl.lordator.android.appcoral.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity_MembersInjector;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;

import zj.BottomNavigationPresenter;

/**
 * Sets the injected fields of BottomBarPaidActivity: the four PaidActivity fields first, then its
 * own.
 */
public final class BottomBarPaidActivity_MembersInjector implements MembersInjector<BottomBarPaidActivity> {
  private final Provider<FetchController> fetchControllerProvider;

  private final Provider<PaywallAnalytics> paywallAnalyticsProvider;

  private final Provider<Account> accountProvider;

  private final Provider<Paywall> paywallProvider;

  private final Provider<BottomNavigationPresenter> navigationPresenterProvider;

  /**
   * Keeps providers rather than values, so every injectMembers call asks each one again.
   */
  public BottomBarPaidActivity_MembersInjector(Provider<FetchController> fetchControllerProvider,
      Provider<PaywallAnalytics> paywallAnalyticsProvider, Provider<Account> accountProvider,
      Provider<Paywall> paywallProvider,
      Provider<BottomNavigationPresenter> navigationPresenterProvider) {
    this.fetchControllerProvider = fetchControllerProvider;
    this.paywallAnalyticsProvider = paywallAnalyticsProvider;
    this.accountProvider = accountProvider;
    this.paywallProvider = paywallProvider;
    this.navigationPresenterProvider = navigationPresenterProvider;
  }

  /**
   * Static factory taking the same five providers in the same order as the constructor.
   */
  public static MembersInjector<BottomBarPaidActivity> create(
      Provider<FetchController> fetchControllerProvider,
      Provider<PaywallAnalytics> paywallAnalyticsProvider, Provider<Account> accountProvider,
      Provider<Paywall> paywallProvider,
      Provider<BottomNavigationPresenter> navigationPresenterProvider) {
    return new BottomBarPaidActivity_MembersInjector(fetchControllerProvider, paywallAnalyticsProvider, accountProvider, paywallProvider, navigationPresenterProvider);
  }

  /**
   * Parent fields are set before the subclass field, matching
   * AppComponentFactory.injectBottomBarPaidActivity.
   */
  @Override
  public void injectMembers(BottomBarPaidActivity instance) {
    PaidActivity_MembersInjector.injectFetchController(instance, fetchControllerProvider.get());
    PaidActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    PaidActivity_MembersInjector.injectAccount(instance, accountProvider.get());
    PaidActivity_MembersInjector.injectPaywall(instance, paywallProvider.get());
    injectNavigationPresenter(instance, navigationPresenterProvider.get());
  }

  /**
   * Plain field write with no null check; the field must stay non-private for this static setter
   * to reach it.
   */
  public static void injectNavigationPresenter(BottomBarPaidActivity instance,
      BottomNavigationPresenter navigationPresenter) {
    instance.navigationPresenter = navigationPresenter;
  }
}
