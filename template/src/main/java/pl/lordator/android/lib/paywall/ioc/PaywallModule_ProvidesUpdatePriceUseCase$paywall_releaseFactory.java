/*
 * Produces an UpdatePriceUseCase from a PriceRepository and a ThreadExecutor by delegating to
 * PaywallModule. UpdatePriceUseCase is one of the four inputs PaymentConfig_Factory asks for, so
 * this is where a price-update use case enters the payment configuration.
 */
package pl.lordator.android.lib.paywall.ioc;

import pl.lordator.android.lib.paywall.data.repository.PriceRepository;
import pl.lordator.android.lib.paywall.data.usecase.UpdatePriceUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory implements Factory<UpdatePriceUseCase> {
  /**
   * Module whose instance method does the construction; it is held as given and reused on every
   * get() call.
   */
  private final PaywallModule module;

  private final javax.inject.Provider<PriceRepository> priceRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  public PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory(PaywallModule module,
      javax.inject.Provider<PriceRepository> priceRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public UpdatePriceUseCase get() {
    // Both providers are resolved at call time, the price repository first and then the executor,
    // and the module is called again each time; no result is stored in this class.
    return providesUpdatePriceUseCase$paywall_release(module, priceRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory create(
      PaywallModule module,
      javax.inject.Provider<PriceRepository> priceRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider) {
    // Same as the constructor: nothing is checked, so a null provider or module only shows up as a
    // NullPointerException when get() runs.
    return new PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory(module, priceRepositoryProvider, threadExecutorProvider);
  }

  public static UpdatePriceUseCase providesUpdatePriceUseCase$paywall_release(PaywallModule instance,
      PriceRepository priceRepository, ThreadExecutor threadExecutor) {
    // The module's result is routed through Preconditions.checkNotNullFromProvides. The
    // parameter types are distinct, so swapping the arguments is a compile error.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdatePriceUseCase$paywall_release(priceRepository, threadExecutor));
  }
}
