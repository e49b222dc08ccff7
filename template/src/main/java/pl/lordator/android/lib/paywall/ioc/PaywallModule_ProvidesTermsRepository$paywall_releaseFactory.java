/*
 * Supplies a TermsRepository by passing a TermsClient and a BundleClient, both taken from
 * providers, to PaywallModule. TermsRepository is the input type that the TermsUseCase factory
 * asks for.
 */
package pl.lordator.android.lib.paywall.ioc;

import pl.lordator.android.lib.paywall.bundle.BundleClient;
import pl.lordator.android.lib.paywall.data.repository.TermsRepository;
import pl.lordator.android.lib.paywall.price.TermsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallModule_ProvidesTermsRepository$paywall_releaseFactory implements Factory<TermsRepository> {
  private final PaywallModule module;

  private final javax.inject.Provider<TermsClient> termsClientProvider;

  private final javax.inject.Provider<BundleClient> bundleClientProvider;

  public PaywallModule_ProvidesTermsRepository$paywall_releaseFactory(PaywallModule module,
      javax.inject.Provider<TermsClient> termsClientProvider,
      javax.inject.Provider<BundleClient> bundleClientProvider) {
    this.module = module;
    this.termsClientProvider = termsClientProvider;
    this.bundleClientProvider = bundleClientProvider;
  }

  @Override
  public TermsRepository get() {
    // Each call fetches a value from both providers, the terms client first, and invokes the
    // module again; nothing is remembered between calls.
    return providesTermsRepository$paywall_release(module, termsClientProvider.get(), bundleClientProvider.get());
  }

  public static PaywallModule_ProvidesTermsRepository$paywall_releaseFactory create(PaywallModule module,
      javax.inject.Provider<TermsClient> termsClientProvider,
      javax.inject.Provider<BundleClient> bundleClientProvider) {
    return new PaywallModule_ProvidesTermsRepository$paywall_releaseFactory(module, termsClientProvider, bundleClientProvider);
  }

  public static TermsRepository providesTermsRepository$paywall_release(PaywallModule instance,
      TermsClient termsClient, BundleClient bundleClient) {
    // checkNotNullFromProvides throws if the module method returns null, so a TermsRepository
    // handed out here is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesTermsRepository$paywall_release(termsClient, bundleClient));
  }
}
