/*
 * Creates Paywall objects from a StateInfo, a SubscriptionUseCase and a ComposerUseCase taken from
 * providers. It calls the Paywall constructor itself, so every get yields a new Paywall. The three
 * inputs may be shared or fresh, depending on their providers.
 */
package pl.lordator.android.lib.paywall;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionUseCase;
import pl.lordator.android.lib.paywall.price.StateInfo;

import dagger.internal.Factory;

public final class Paywall_Factory implements Factory<Paywall> {
  private final Provider<StateInfo> stateInfoProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<ComposerUseCase> composerUseCaseProvider;

  public Paywall_Factory(
      Provider<StateInfo> stateInfoProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ComposerUseCase> composerUseCaseProvider) {
    this.stateInfoProvider = stateInfoProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.composerUseCaseProvider = composerUseCaseProvider;
  }

  /**
   * Resolves the providers in parameter order, state info first, and hands the results straight to
   * newInstance without null checks.
   */
  @Override
  public Paywall get() {
    return newInstance(
        stateInfoProvider.get(), subscriptionUseCaseProvider.get(), composerUseCaseProvider.get());
  }

  public static Paywall_Factory create(
      Provider<StateInfo> stateInfoProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ComposerUseCase> composerUseCaseProvider) {
    return new Paywall_Factory(stateInfoProvider, subscriptionUseCaseProvider, composerUseCaseProvider);
  }

  /**
   * Lets callers build a Paywall from values they already hold, bypassing the providers.
   */
  public static Paywall newInstance(StateInfo stateInfo,
      SubscriptionUseCase subscriptionUseCase, ComposerUseCase composerUseCase) {
    return new Paywall(stateInfo, subscriptionUseCase, composerUseCase);
  }
}
