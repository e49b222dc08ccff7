/*
 * Adapts PaywallModule's price-repository method to Dagger's Factory contract: get() takes an
 * executor from the stored provider and passes both to the static helper, which rejects a null
 * result.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.PriceRepository;
import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PriceRepository that PaywallModule builds around a PriceUpdateExecutor.
 */
public final class PaywallModule_ProvidesPriceRepository$paywall_releaseFactory implements Factory<PriceRepository> {
  /**
   * Final and reused by every get(), so all repositories come from the same module instance.
   */
  private final PaywallModule module;
  /**
   * Not checked at construction; a null provider fails only once get() runs.
   */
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
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this helper never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPriceRepository$paywall_release(priceUpdateExecutor));
  }
}
