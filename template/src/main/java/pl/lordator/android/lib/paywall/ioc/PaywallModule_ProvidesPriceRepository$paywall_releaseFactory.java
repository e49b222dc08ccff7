package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.PriceRepository;
import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor;

import xa.c_2;
import xa.f_2;

/**
 * Supplies the PriceRepository that PaywallModule builds around a PriceUpdateExecutor.
 */
public final class PaywallModule_ProvidesPriceRepository$paywall_releaseFactory implements c_2<PriceRepository> {
  private final PaywallModule module;
  private final Provider<PriceUpdateExecutor> priceUpdateExecutorProvider;

  public PaywallModule_ProvidesPriceRepository$paywall_releaseFactory(PaywallModule module,
      Provider<PriceUpdateExecutor> priceUpdateExecutorProvider) {
    this.module = module;
    this.priceUpdateExecutorProvider = priceUpdateExecutorProvider;
  }

  @Override
  public PriceRepository get() {
    // The executor is requested on each get(). Whether calls share one executor depends on the
    // provider passed in, not on this class.
    return providesPriceRepository$paywall_release(module, priceUpdateExecutorProvider.get());
  }

  public static PaywallModule_ProvidesPriceRepository$paywall_releaseFactory create(
      PaywallModule module, Provider<PriceUpdateExecutor> priceUpdateExecutorProvider) {
    return new PaywallModule_ProvidesPriceRepository$paywall_releaseFactory(module,
        priceUpdateExecutorProvider);
  }

  public static PriceRepository providesPriceRepository$paywall_release(PaywallModule instance,
      PriceUpdateExecutor priceUpdateExecutor) {
    return f_2.checkNotNullFromProvides(instance.providesPriceRepository$paywall_release(priceUpdateExecutor));
  }
}
