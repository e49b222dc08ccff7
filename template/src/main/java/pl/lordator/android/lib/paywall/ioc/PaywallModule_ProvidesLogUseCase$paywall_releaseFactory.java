/*
 * Builds a LogUseCase from a LogRepository and a ThreadExecutor, each drawn from its own provider
 * at request time and passed together to the PaywallModule provides method, whose result must not
 * be null.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.LogRepository;
import pl.lordator.android.lib.paywall.data.usecase.LogUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesLogUseCase$paywall_releaseFactory implements Factory<LogUseCase> {
  private final PaywallModule module;
  private final Provider<LogRepository> logRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public PaywallModule_ProvidesLogUseCase$paywall_releaseFactory(PaywallModule module,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.logRepositoryProvider = logRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public LogUseCase get() {
    // The repository provider is queried before the thread executor provider, matching the
    // parameter order, and both are queried anew on every call.
    return providesLogUseCase$paywall_release(module, logRepositoryProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Only stores the providers; none is queried until get runs.
   */
  public static PaywallModule_ProvidesLogUseCase$paywall_releaseFactory create(
      PaywallModule module, Provider<LogRepository> logRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new PaywallModule_ProvidesLogUseCase$paywall_releaseFactory(module, logRepositoryProvider,
        threadExecutorProvider);
  }

  public static LogUseCase providesLogUseCase$paywall_release(PaywallModule instance,
      LogRepository logRepository, ThreadExecutor threadExecutor) {
    // Throws NullPointerException when the module yields null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesLogUseCase$paywall_release(logRepository, threadExecutor));
  }
}
