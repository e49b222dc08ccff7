/*
 * Supplies a ConversionRepository by pulling a ConversionExecutor from its provider only on
 * request, passing it to the PaywallModule provides method and rejecting a null result.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.conversion.ConversionExecutor;
import pl.lordator.android.lib.paywall.data.repository.ConversionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesConversionRepository$paywall_releaseFactory implements Factory<ConversionRepository> {
  private final PaywallModule module;
  private final Provider<ConversionExecutor> conversionExecutorProvider;

  public PaywallModule_ProvidesConversionRepository$paywall_releaseFactory(PaywallModule module,
      Provider<ConversionExecutor> conversionExecutorProvider) {
    this.module = module;
    this.conversionExecutorProvider = conversionExecutorProvider;
  }

  @Override
  public ConversionRepository get() {
    // Resolves the executor and asks the module again on every call; nothing is cached here, so
    // reuse depends on whoever wraps this factory.
    return providesConversionRepository$paywall_release(module, conversionExecutorProvider.get());
  }

  public static PaywallModule_ProvidesConversionRepository$paywall_releaseFactory create(
      PaywallModule module, Provider<ConversionExecutor> conversionExecutorProvider) {
    return new PaywallModule_ProvidesConversionRepository$paywall_releaseFactory(module,
        conversionExecutorProvider);
  }

  public static ConversionRepository providesConversionRepository$paywall_release(
      PaywallModule instance, ConversionExecutor conversionExecutor) {
    // Throws NullPointerException if the module method returns null, so a missing repository fails
    // here rather than where it is later used.
    return Preconditions.checkNotNullFromProvides(instance.providesConversionRepository$paywall_release(conversionExecutor));
  }
}
