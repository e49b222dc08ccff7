/*
 * Supplies a SubscriptionRepository by drawing a SubscriptionExecutor from its provider when
 * asked, giving it to the PaywallModule provides method and refusing null.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.SubscriptionRepository;
import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory implements Factory<SubscriptionRepository> {
  private final PaywallModule module;
  private final Provider<SubscriptionExecutor> subscriptionExecutorProvider;

  public PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory(PaywallModule module,
      Provider<SubscriptionExecutor> subscriptionExecutorProvider) {
    this.module = module;
    this.subscriptionExecutorProvider = subscriptionExecutorProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Nothing is cached: every call queries the executor provider and the module again.
    return providesSubscriptionRepository$paywall_release(module, subscriptionExecutorProvider.get());
  }

  /**
   * Creation only captures the module and the provider; no dependency is resolved until get.
   */
  public static PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory create(
      PaywallModule module, Provider<SubscriptionExecutor> subscriptionExecutorProvider) {
    return new PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory(module,
        subscriptionExecutorProvider);
  }

  public static SubscriptionRepository providesSubscriptionRepository$paywall_release(
      PaywallModule instance, SubscriptionExecutor subscriptionExecutor) {
    // Converts a null from the module into a NullPointerException, so the failure surfaces at
    // provision time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionRepository$paywall_release(subscriptionExecutor));
  }
}
