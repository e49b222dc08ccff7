/*
 * Builds SubscriptionInfo objects, which take six dependencies: the subscription connection,
 * paywall preferences, an acknowledge executor, the paywall account, a conversion repository and a
 * ThreadExecutor. The factory stores one provider per dependency and resolves none of them until
 * get is called. get then fetches all six and passes them through newInstance to the constructor
 * in a fixed order, creating a new SubscriptionInfo each time.
 */
package pl.lordator.android.lib.paywall.subscription;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.data.repository.ConversionRepository;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class SubscriptionInfo_Factory implements Factory<SubscriptionInfo> {
  private final Provider<SubscriptionConnection> subscriptionConnectionProvider;

  private final Provider<PaywallPreferences> paywallPreferencesProvider;

  private final Provider<SubscriptionAcknowledgeExecutor> subscriptionAcknowledgeExecutorProvider;

  private final Provider<PaywallAccount> accountProvider;

  private final Provider<ConversionRepository> conversionRepositoryProvider;

  /**
   * This is the one dependency taken from the toolkit domain executor package rather than the
   * paywall packages.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public SubscriptionInfo_Factory(Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<SubscriptionAcknowledgeExecutor> subscriptionAcknowledgeExecutorProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<ConversionRepository> conversionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.subscriptionConnectionProvider = subscriptionConnectionProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.subscriptionAcknowledgeExecutorProvider = subscriptionAcknowledgeExecutorProvider;
    this.accountProvider = accountProvider;
    this.conversionRepositoryProvider = conversionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Wraps the six providers without calling them, so creating the factory creates none of the
   * dependencies yet.
   */
  public static SubscriptionInfo_Factory create(
      Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<SubscriptionAcknowledgeExecutor> subscriptionAcknowledgeExecutorProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<ConversionRepository> conversionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new SubscriptionInfo_Factory(subscriptionConnectionProvider, paywallPreferencesProvider, subscriptionAcknowledgeExecutorProvider, accountProvider, conversionRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Lets a caller that already holds all six objects build a SubscriptionInfo without providers;
   * get also routes through this method, so the argument order here is the only place it is fixed.
   */
  public static SubscriptionInfo newInstance(SubscriptionConnection subscriptionConnection,
      PaywallPreferences paywallPreferences,
      SubscriptionAcknowledgeExecutor subscriptionAcknowledgeExecutor, PaywallAccount account,
      ConversionRepository conversionRepository, ThreadExecutor threadExecutor) {
    return new SubscriptionInfo(subscriptionConnection, paywallPreferences, subscriptionAcknowledgeExecutor, account, conversionRepository, threadExecutor);
  }

  @Override
  public SubscriptionInfo get() {
    // The providers are called left to right in constructor order; if any of them throws, the
    // exception propagates and no SubscriptionInfo is created.
    return newInstance(subscriptionConnectionProvider.get(), paywallPreferencesProvider.get(), subscriptionAcknowledgeExecutorProvider.get(), accountProvider.get(), conversionRepositoryProvider.get(), threadExecutorProvider.get());
  }
}
