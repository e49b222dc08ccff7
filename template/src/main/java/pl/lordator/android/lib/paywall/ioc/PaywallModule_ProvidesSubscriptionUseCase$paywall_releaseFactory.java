/*
 * Builds a SubscriptionUseCase by taking a SubscriptionRepository and a ThreadExecutor from two
 * providers and handing both to PaywallModule. The instance path through get() and the static
 * method share one route, so changing the argument order or the null check in the static method
 * changes both.
 */
package pl.lordator.android.lib.paywall.ioc;

import pl.lordator.android.lib.paywall.data.repository.SubscriptionRepository;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory implements Factory<SubscriptionUseCase> {
  /**
   * Module whose method constructs the use case; the same reference is used on every get() call.
   */
  private final PaywallModule module;

  private final javax.inject.Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  public PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory(PaywallModule module,
      javax.inject.Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SubscriptionUseCase get() {
    // Nothing is cached here: each call asks both providers again, the repository first and the
    // executor second by Java's left-to-right argument order, then calls the module, so whether
    // callers share one instance depends only on the providers passed in.
    return providesSubscriptionUseCase$paywall_release(module, subscriptionRepositoryProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Same as calling the constructor; no argument is checked, so a null provider only shows up as a
   * NullPointerException when get() uses it.
   */
  public static PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory create(PaywallModule module,
      javax.inject.Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider) {
    return new PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory(module, subscriptionRepositoryProvider, threadExecutorProvider);
  }

  public static SubscriptionUseCase providesSubscriptionUseCase$paywall_release(PaywallModule instance,
      SubscriptionRepository subscriptionRepository, ThreadExecutor threadExecutor) {
    // Callers that already hold the dependencies can use this static form and skip the providers.
    // The module's result still goes through Preconditions.checkNotNullFromProvides before it
    // is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionUseCase$paywall_release(subscriptionRepository, threadExecutor));
  }
}
