/*
 * Builds a SubscriptionPlayUseCase from a SubscriptionPlayRepository and a ThreadExecutor. Both
 * sit behind providers until a use case is requested; then the repository is resolved first and
 * the executor second, and both go to the PaywallModule provides method, whose null result is
 * turned into an exception.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.SubscriptionPlayRepository;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPlayUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory implements Factory<SubscriptionPlayUseCase> {
  private final PaywallModule module;
  private final Provider<SubscriptionPlayRepository> subscriptionPlayRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory(
      PaywallModule module,
      Provider<SubscriptionPlayRepository> subscriptionPlayRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.subscriptionPlayRepositoryProvider = subscriptionPlayRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SubscriptionPlayUseCase get() {
    // Both providers are queried on every call, in parameter order; if the repository provider
    // throws, the executor is never requested.
    return providesSubscriptionStatusPlayUseCase$paywall_release(module, subscriptionPlayRepositoryProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Creation stores the three references only and resolves nothing, so building the factory cannot
   * trigger any dependency.
   */
  public static PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory create(
      PaywallModule module,
      Provider<SubscriptionPlayRepository> subscriptionPlayRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory(module,
        subscriptionPlayRepositoryProvider, threadExecutorProvider);
  }

  public static SubscriptionPlayUseCase providesSubscriptionStatusPlayUseCase$paywall_release(
      PaywallModule instance, SubscriptionPlayRepository subscriptionPlayRepository,
      ThreadExecutor threadExecutor) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionStatusPlayUseCase$paywall_release(subscriptionPlayRepository, threadExecutor));
  }
}
