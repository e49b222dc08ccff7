/*
 * Dagger factory that delegates creation of AccessStatusApi to a PaywallModule instance. On each
 * get() it resolves the configuration and account providers and passes them with the module to the
 * static helper. The helper calls the module method and rejects a null result.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.piano.api.AccessStatusApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AccessStatusApi from PaywallModule.providesAccessStatusApi.
 */
public final class PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory implements Factory<AccessStatusApi> {
  /**
   * Held as an instance, not a Provider, and reused by every get().
   */
  private final PaywallModule module;
  private final Provider<PianoConfiguration> pianoConfigurationProvider;
  private final Provider<PaywallAccount> accountProvider;

  public PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory(PaywallModule module, Provider<PianoConfiguration> pianoConfigurationProvider, Provider<PaywallAccount> accountProvider) {
    this.module = module;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public AccessStatusApi get() {
    // Both providers are resolved anew per call, so each call reaches the module method again.
    return providesAccessStatusApi$paywall_release(module, pianoConfigurationProvider.get(), accountProvider.get());
  }

  public static PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory create(PaywallModule module, Provider<PianoConfiguration> pianoConfigurationProvider, Provider<PaywallAccount> accountProvider) {
    return new PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory(module, pianoConfigurationProvider, accountProvider);
  }

  public static AccessStatusApi providesAccessStatusApi$paywall_release(PaywallModule instance, PianoConfiguration pianoConfiguration, PaywallAccount account) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null AccessStatusApi.
    return Preconditions.checkNotNullFromProvides(instance.providesAccessStatusApi$paywall_release(pianoConfiguration, account));
  }
}
