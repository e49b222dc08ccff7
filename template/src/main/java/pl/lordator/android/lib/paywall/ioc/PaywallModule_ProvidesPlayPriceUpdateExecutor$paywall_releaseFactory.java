/*
 * Yields a PriceUpdateExecutor by passing a SubscriptionPriceUpdater, resolved from its provider
 * at request time, into the PaywallModule provides method and rejecting a null return.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor;
import pl.lordator.android.lib.paywall.price.SubscriptionPriceUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory implements Factory<PriceUpdateExecutor> {
  private final PaywallModule module;
  /**
   * Held as a provider so the updater is not resolved until get is first called.
   */
  private final Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider;

  public PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory(PaywallModule module,
      Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider) {
    this.module = module;
    this.subscriptionPriceUpdaterProvider = subscriptionPriceUpdaterProvider;
  }

  @Override
  public PriceUpdateExecutor get() {
    // Queries the updater provider and the module on every call; the factory keeps no built
    // executor between calls.
    return providesPlayPriceUpdateExecutor$paywall_release(module, subscriptionPriceUpdaterProvider.get());
  }

  public static PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory create(
      PaywallModule module, Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider) {
    return new PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory(module,
        subscriptionPriceUpdaterProvider);
  }

  public static PriceUpdateExecutor providesPlayPriceUpdateExecutor$paywall_release(
      PaywallModule instance, SubscriptionPriceUpdater subscriptionPriceUpdater) {
    // A null from the module becomes a NullPointerException here instead of being returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesPlayPriceUpdateExecutor$paywall_release(subscriptionPriceUpdater));
  }
}
