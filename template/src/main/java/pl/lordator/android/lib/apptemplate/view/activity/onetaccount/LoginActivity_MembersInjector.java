/*
 * Sets the five @Inject fields of LoginActivity from Dagger Providers, with one static setter per
 * field. LoginActivity's onCreate uses onetKonto straight after injection to register its auth
 * callback and start the login. Its success callback uses paywall and onetKonto again, so every
 * field must be filled before super.onCreate continues.
 */
package pl.lordator.android.lib.apptemplate.view.activity.onetaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.paywall.Paywall;

/**
 * Sets the injected fields of LoginActivity.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * The Providers are only stored here. Each one is asked for a value inside injectMembers, once
   * per injected activity.
   */
  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> onetKontoConfigurationProvider;

  private final Provider<PaywallAnalytics> paywallAnalyticsProvider;

  private final Provider<Account> onetKontoProvider;

  private final Provider<Paywall> paywallProvider;

  /**
   * The parameter order must match create(...), which passes its arguments to this constructor in
   * the same sequence.
   */
  public LoginActivity_MembersInjector(Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> onetKontoConfigurationProvider,
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<Account> onetKontoProvider,
      Provider<Paywall> paywallProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.onetKontoConfigurationProvider = onetKontoConfigurationProvider;
    this.paywallAnalyticsProvider = paywallAnalyticsProvider;
    this.onetKontoProvider = onetKontoProvider;
    this.paywallProvider = paywallProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same five Providers in the same order.
   */
  public static MembersInjector<LoginActivity> create(Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> onetKontoConfigurationProvider,
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<Account> onetKontoProvider,
      Provider<Paywall> paywallProvider) {
    return new LoginActivity_MembersInjector(appConfigurationProvider, onetKontoConfigurationProvider, paywallAnalyticsProvider, onetKontoProvider, paywallProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fields are filled in declaration order, one get() per Provider. How many Account or Paywall
    // instances exist depends on binding scope, not on this code.
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectOnetKontoConfiguration(instance, onetKontoConfigurationProvider.get());
    injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    // This Account is the one LoginActivity registers as its auth callback holder and later clears
    // in onDestroy.
    injectOnetKonto(instance, onetKontoProvider.get());
    // paywall is read in onLoginOAuthSuccess to update the subscription status after a token
    // exchange succeeds.
    injectPaywall(instance, paywallProvider.get());
  }

  /**
   * Each static setter assigns one public field directly, with no null check, and can be called
   * without injectMembers.
   */
  public static void injectAppConfiguration(LoginActivity instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectOnetKontoConfiguration(LoginActivity instance, AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration) {
    instance.onetKontoConfiguration = onetKontoConfiguration;
  }

  public static void injectPaywallAnalytics(LoginActivity instance, PaywallAnalytics paywallAnalytics) {
    instance.paywallAnalytics = paywallAnalytics;
  }

  public static void injectOnetKonto(LoginActivity instance, Account onetKonto) {
    instance.onetKonto = onetKonto;
  }

  public static void injectPaywall(LoginActivity instance, Paywall paywall) {
    instance.paywall = paywall;
  }
}
