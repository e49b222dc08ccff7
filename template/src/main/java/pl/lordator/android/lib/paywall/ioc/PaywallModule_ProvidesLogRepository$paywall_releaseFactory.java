/*
 * Supplies a LogRepository: a ConversionLogExecutor is fetched from its provider when needed,
 * handed to the PaywallModule provides method, and a null result is refused.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor;
import pl.lordator.android.lib.paywall.data.repository.LogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesLogRepository$paywall_releaseFactory implements Factory<LogRepository> {
  private final PaywallModule module;
  private final Provider<ConversionLogExecutor> conversionLogExecutorProvider;

  public PaywallModule_ProvidesLogRepository$paywall_releaseFactory(PaywallModule module,
      Provider<ConversionLogExecutor> conversionLogExecutorProvider) {
    this.module = module;
    this.conversionLogExecutorProvider = conversionLogExecutorProvider;
  }

  @Override
  public LogRepository get() {
    // Each call queries the executor provider and calls the module again; the factory holds only
    // the module and the provider, never a built repository.
    return providesLogRepository$paywall_release(module, conversionLogExecutorProvider.get());
  }

  public static PaywallModule_ProvidesLogRepository$paywall_releaseFactory create(
      PaywallModule module, Provider<ConversionLogExecutor> conversionLogExecutorProvider) {
    return new PaywallModule_ProvidesLogRepository$paywall_releaseFactory(module,
        conversionLogExecutorProvider);
  }

  /**
   * Static variant for callers already holding an executor; it skips the provider but keeps the
   * same non-null check as get.
   */
  public static LogRepository providesLogRepository$paywall_release(PaywallModule instance,
      ConversionLogExecutor conversionLogExecutor) {
    return Preconditions.checkNotNullFromProvides(instance.providesLogRepository$paywall_release(conversionLogExecutor));
  }
}
