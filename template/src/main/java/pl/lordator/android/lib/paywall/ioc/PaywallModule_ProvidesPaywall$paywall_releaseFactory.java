/*
 * Assembles the Paywall from three inputs, a StateInfo, a SubscriptionUseCase and a
 * ComposerUseCase, each held behind a provider until a Paywall is requested. When get runs, the
 * three are resolved in that order and handed to the PaywallModule provides method, and a null
 * return is turned into an exception rather than passed on.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionUseCase;
import pl.lordator.android.lib.paywall.price.StateInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesPaywall$paywall_releaseFactory implements Factory<Paywall> {
  private final PaywallModule module;
  /**
   * Providers, not instances, are stored so that none of the three dependencies is resolved when
   * the factory is built.
   */
  private final Provider<StateInfo> stateInfoProvider;
  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;
  private final Provider<ComposerUseCase> composerUseCaseProvider;

  public PaywallModule_ProvidesPaywall$paywall_releaseFactory(PaywallModule module,
      Provider<StateInfo> stateInfoProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ComposerUseCase> composerUseCaseProvider) {
    this.module = module;
    this.stateInfoProvider = stateInfoProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.composerUseCaseProvider = composerUseCaseProvider;
  }

  @Override
  public Paywall get() {
    // All three providers are queried on every call, left to right; if one of them throws, the
    // later ones are not reached and the module is never called.
    return providesPaywall$paywall_release(module, stateInfoProvider.get(), subscriptionUseCaseProvider.get(), composerUseCaseProvider.get());
  }

  public static PaywallModule_ProvidesPaywall$paywall_releaseFactory create(PaywallModule module,
      Provider<StateInfo> stateInfoProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ComposerUseCase> composerUseCaseProvider) {
    return new PaywallModule_ProvidesPaywall$paywall_releaseFactory(module, stateInfoProvider,
        subscriptionUseCaseProvider, composerUseCaseProvider);
  }

  public static Paywall providesPaywall$paywall_release(PaywallModule instance,
      StateInfo stateInfo, SubscriptionUseCase subscriptionUseCase,
      ComposerUseCase composerUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaywall$paywall_release(stateInfo, subscriptionUseCase, composerUseCase));
  }
}
