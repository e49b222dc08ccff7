/*
 * Fills the five @Inject fields of PaywallBlockFragment from Providers, as the MembersInjector
 * interface requires. One Provider is kept per field, and create is a static factory around the
 * constructor. injectMembers calls get on each provider in a fixed order (analytics, subscription
 * presenter, app configuration, article bridge, account) and assigns each result through a static
 * helper that writes the public field directly. PaywallBlockFragment.onCreate relies on this
 * having run before it uses the presenter and configuration.
 */
package pl.lordator.android.lib.apptemplate.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionPresenter;

public final class PaywallBlockFragment_MembersInjector implements MembersInjector<PaywallBlockFragment> {
  private final Provider<PaywallAnalytics> paywallAnalyticsProvider;

  private final Provider<SubscriptionPresenter> subscriptionPresenterProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<ArticleBridge> articleBridgeProvider;

  private final Provider<Account> accountProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public PaywallBlockFragment_MembersInjector(
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<SubscriptionPresenter> subscriptionPresenterProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<ArticleBridge> articleBridgeProvider,
      Provider<Account> accountProvider) {
    this.paywallAnalyticsProvider = paywallAnalyticsProvider;
    this.subscriptionPresenterProvider = subscriptionPresenterProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.articleBridgeProvider = articleBridgeProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<PaywallBlockFragment> create(
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<SubscriptionPresenter> subscriptionPresenterProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<ArticleBridge> articleBridgeProvider,
      Provider<Account> accountProvider) {
    return new PaywallBlockFragment_MembersInjector(paywallAnalyticsProvider,
        subscriptionPresenterProvider, appConfigurationProvider, articleBridgeProvider,
        accountProvider);
  }

  @Override
  public void injectMembers(PaywallBlockFragment instance) {
    // get is called again on every injection, so whether two fragments share an instance depends
    // on how each provider is bound.
    injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    injectSubscriptionPresenter(instance, subscriptionPresenterProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectArticleBridge(instance, articleBridgeProvider.get());
    injectAccount(instance, accountProvider.get());
  }

  /**
   * Each static helper assigns one field only, so a single dependency can be set without the
   * others.
   */
  public static void injectPaywallAnalytics(PaywallBlockFragment instance,
      PaywallAnalytics paywallAnalytics) {
    instance.paywallAnalytics = paywallAnalytics;
  }

  public static void injectSubscriptionPresenter(PaywallBlockFragment instance,
      SubscriptionPresenter subscriptionPresenter) {
    instance.subscriptionPresenter = subscriptionPresenter;
  }

  public static void injectAppConfiguration(PaywallBlockFragment instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectArticleBridge(PaywallBlockFragment instance,
      ArticleBridge articleBridge) {
    instance.articleBridge = articleBridge;
  }

  public static void injectAccount(PaywallBlockFragment instance, Account account) {
    instance.account = account;
  }
}
