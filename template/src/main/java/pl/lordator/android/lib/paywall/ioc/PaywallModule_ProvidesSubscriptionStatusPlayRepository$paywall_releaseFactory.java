/*
 * Provides a SubscriptionPlayRepository by feeding a SubscriptionInfo, resolved from its provider
 * on request, to the PaywallModule provides method and rejecting a null result.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.SubscriptionPlayRepository;
import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory implements Factory<SubscriptionPlayRepository> {
  private final PaywallModule module;
  /**
   * Stored as a provider so SubscriptionInfo is only resolved when a repository is requested.
   */
  private final Provider<SubscriptionInfo> subscriptionInfoProvider;

  public PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory(
      PaywallModule module, Provider<SubscriptionInfo> subscriptionInfoProvider) {
    this.module = module;
    this.subscriptionInfoProvider = subscriptionInfoProvider;
  }

  @Override
  public SubscriptionPlayRepository get() {
    // Resolves the SubscriptionInfo on every call, so the module sees the provider's current value
    // each time; no repository is kept here.
    return providesSubscriptionStatusPlayRepository$paywall_release(module, subscriptionInfoProvider.get());
  }

  public static PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory create(
      PaywallModule module, Provider<SubscriptionInfo> subscriptionInfoProvider) {
    return new PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory(module,
        subscriptionInfoProvider);
  }

  /**
   * Static form for a caller that already has a SubscriptionInfo; a null from the module raises
   * NullPointerException instead of being returned.
   */
  public static SubscriptionPlayRepository providesSubscriptionStatusPlayRepository$paywall_release(
      PaywallModule instance, SubscriptionInfo subscriptionInfo) {
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionStatusPlayRepository$paywall_release(subscriptionInfo));
  }
}
