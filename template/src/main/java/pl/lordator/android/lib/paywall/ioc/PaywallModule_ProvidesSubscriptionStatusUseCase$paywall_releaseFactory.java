/*
 * Builds a SubscriptionPianoUseCase from a SubscriptionPianoRepository and a ThreadExecutor, each
 * kept behind its own provider. On request the repository is resolved, then the executor, and both
 * are passed to the PaywallModule provides method; a null result raises an exception instead of
 * being returned.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.SubscriptionPianoRepository;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPianoUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory implements Factory<SubscriptionPianoUseCase> {
  private final PaywallModule module;
  private final Provider<SubscriptionPianoRepository> subscriptionPianoRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory(PaywallModule module,
      Provider<SubscriptionPianoRepository> subscriptionPianoRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.subscriptionPianoRepositoryProvider = subscriptionPianoRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SubscriptionPianoUseCase get() {
    // Every call re-queries both providers and the module, left to right; a failure in the
    // repository provider leaves the executor unrequested.
    return providesSubscriptionStatusUseCase$paywall_release(module, subscriptionPianoRepositoryProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Captures the module and both providers without resolving anything, so creation has no effect
   * on the rest of the graph.
   */
  public static PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory create(
      PaywallModule module,
      Provider<SubscriptionPianoRepository> subscriptionPianoRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory(module,
        subscriptionPianoRepositoryProvider, threadExecutorProvider);
  }

  public static SubscriptionPianoUseCase providesSubscriptionStatusUseCase$paywall_release(
      PaywallModule instance, SubscriptionPianoRepository subscriptionPianoRepository,
      ThreadExecutor threadExecutor) {
    // Same null check as get; use this when both dependencies are already in hand.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionStatusUseCase$paywall_release(subscriptionPianoRepository, threadExecutor));
  }
}
