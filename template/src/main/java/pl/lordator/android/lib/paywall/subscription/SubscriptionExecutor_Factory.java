/*
 * Builds SubscriptionExecutor objects by pairing a SubscriptionBuyer with a StateInfo. The factory
 * stores both providers, and get fetches one value from each and passes them through newInstance
 * to the constructor.
 */
package pl.lordator.android.lib.paywall.subscription;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.price.StateInfo;

import dagger.internal.Factory;

public final class SubscriptionExecutor_Factory implements Factory<SubscriptionExecutor> {
  private final Provider<SubscriptionBuyer> subscriptionBuyerProvider;

  private final Provider<StateInfo> stateInfoProvider;

  public SubscriptionExecutor_Factory(Provider<SubscriptionBuyer> subscriptionBuyerProvider,
      Provider<StateInfo> stateInfoProvider) {
    this.subscriptionBuyerProvider = subscriptionBuyerProvider;
    this.stateInfoProvider = stateInfoProvider;
  }

  public static SubscriptionExecutor_Factory create(
      Provider<SubscriptionBuyer> subscriptionBuyerProvider, Provider<StateInfo> stateInfoProvider) {
    return new SubscriptionExecutor_Factory(subscriptionBuyerProvider, stateInfoProvider);
  }

  /**
   * Builds an executor from objects the caller already holds, with no providers involved.
   */
  public static SubscriptionExecutor newInstance(SubscriptionBuyer subscriptionBuyer,
      StateInfo stateInfo) {
    return new SubscriptionExecutor(subscriptionBuyer, stateInfo);
  }

  @Override
  public SubscriptionExecutor get() {
    // The buyer is fetched before the StateInfo, in constructor order, and each call returns a
    // fresh executor.
    return newInstance(subscriptionBuyerProvider.get(), stateInfoProvider.get());
  }
}
