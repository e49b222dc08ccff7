/*
 * Produces a TermsUseCase from a TermsRepository and a ThreadExecutor, delegating construction to
 * PaywallModule. PaymentConfig_Factory takes a Provider of TermsUseCase, so this step sits between
 * the repository and the payment configuration.
 */
package pl.lordator.android.lib.paywall.ioc;

import pl.lordator.android.lib.paywall.data.repository.TermsRepository;
import pl.lordator.android.lib.paywall.data.usecase.TermsUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory implements Factory<TermsUseCase> {
  private final PaywallModule module;

  private final javax.inject.Provider<TermsRepository> termsRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  public PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory(PaywallModule module,
      javax.inject.Provider<TermsRepository> termsRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.termsRepositoryProvider = termsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public TermsUseCase get() {
    // The repository provider is asked before the executor provider on every call, and the module
    // builds a new result each time unless the module method itself reuses one.
    return providesTermsUseCase$paywall_release(module, termsRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory create(PaywallModule module,
      javax.inject.Provider<TermsRepository> termsRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider) {
    // No argument is validated; a null module or provider fails only later, inside get().
    return new PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory(module, termsRepositoryProvider, threadExecutorProvider);
  }

  public static TermsUseCase providesTermsUseCase$paywall_release(PaywallModule instance,
      TermsRepository termsRepository, ThreadExecutor threadExecutor) {
    // A null from the module method is turned into an exception here, never into a null
    // TermsUseCase.
    return Preconditions.checkNotNullFromProvides(instance.providesTermsUseCase$paywall_release(termsRepository, threadExecutor));
  }
}
