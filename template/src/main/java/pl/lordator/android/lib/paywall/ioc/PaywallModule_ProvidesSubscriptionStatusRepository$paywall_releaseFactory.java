/*
 * Produces a SubscriptionPianoRepository by passing a SubscriptionStatus, taken from its provider
 * at request time, to the PaywallModule provides method and refusing null.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.SubscriptionPianoRepository;
import pl.lordator.android.lib.paywall.price.SubscriptionStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory implements Factory<SubscriptionPianoRepository> {
  private final PaywallModule module;
  /**
   * Kept as a provider so SubscriptionStatus is not resolved when the factory is created.
   */
  private final Provider<SubscriptionStatus> subscriptionStatusProvider;

  public PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory(
      PaywallModule module, Provider<SubscriptionStatus> subscriptionStatusProvider) {
    this.module = module;
    this.subscriptionStatusProvider = subscriptionStatusProvider;
  }

  @Override
  public SubscriptionPianoRepository get() {
    // The status provider and the module are invoked on each call; the factory itself holds no
    // repository between calls.
    return providesSubscriptionStatusRepository$paywall_release(module, subscriptionStatusProvider.get());
  }

  public static PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory create(
      PaywallModule module, Provider<SubscriptionStatus> subscriptionStatusProvider) {
    return new PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory(module,
        subscriptionStatusProvider);
  }

  /**
   * Static path for a caller that already has a SubscriptionStatus; it keeps the same non-null
   * check as get, throwing NullPointerException on null.
   */
  public static SubscriptionPianoRepository providesSubscriptionStatusRepository$paywall_release(
      PaywallModule instance, SubscriptionStatus subscriptionStatus) {
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionStatusRepository$paywall_release(subscriptionStatus));
  }
}
