/*
 * Builds a PlayPriceUpdateExecutor around one SubscriptionPriceUpdater taken from a provider,
 * calling the constructor directly.
 */
package pl.lordator.android.lib.paywall.price;

import dagger.internal.Factory;

public final class PlayPriceUpdateExecutor_Factory implements Factory<PlayPriceUpdateExecutor> {
  private final javax.inject.Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider;

  public PlayPriceUpdateExecutor_Factory(
      javax.inject.Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider) {
    this.subscriptionPriceUpdaterProvider = subscriptionPriceUpdaterProvider;
  }

  @Override
  public PlayPriceUpdateExecutor get() {
    // Each call asks the updater provider again and wraps the result in a new executor.
    return newInstance(subscriptionPriceUpdaterProvider.get());
  }

  public static PlayPriceUpdateExecutor_Factory create(
      javax.inject.Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider) {
    return new PlayPriceUpdateExecutor_Factory(subscriptionPriceUpdaterProvider);
  }

  public static PlayPriceUpdateExecutor newInstance(
      SubscriptionPriceUpdater subscriptionPriceUpdater) {
    return new PlayPriceUpdateExecutor(subscriptionPriceUpdater);
  }
}
