/*
 * Dagger factory that asks PaywallModule for a ComposerRepository, passing a ComposerExecutor and
 * PaywallPreferences, the two parameters ComposerDataRepository's constructor takes. get()
 * resolves both providers, and the static helper calls the module method and rejects a null
 * result.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.composer.ComposerExecutor;
import pl.lordator.android.lib.paywall.data.repository.ComposerRepository;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ComposerRepository from PaywallModule.providesComposerRepository.
 */
public final class PaywallModule_ProvidesComposerRepository$paywall_releaseFactory implements Factory<ComposerRepository> {
  private final PaywallModule module;
  /**
   * Resolved only when get() runs, not when the factory is built.
   */
  private final Provider<ComposerExecutor> composerExecutorProvider;
  private final Provider<PaywallPreferences> paywallPreferencesProvider;

  /**
   * Stores references only; no provider is called here.
   */
  public PaywallModule_ProvidesComposerRepository$paywall_releaseFactory(PaywallModule module, Provider<ComposerExecutor> composerExecutorProvider, Provider<PaywallPreferences> paywallPreferencesProvider) {
    this.module = module;
    this.composerExecutorProvider = composerExecutorProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
  }

  @Override
  public ComposerRepository get() {
    // No caching: each call resolves both providers and invokes the module again.
    return providesComposerRepository$paywall_release(module, composerExecutorProvider.get(), paywallPreferencesProvider.get());
  }

  public static PaywallModule_ProvidesComposerRepository$paywall_releaseFactory create(PaywallModule module, Provider<ComposerExecutor> composerExecutorProvider, Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new PaywallModule_ProvidesComposerRepository$paywall_releaseFactory(module, composerExecutorProvider, paywallPreferencesProvider);
  }

  public static ComposerRepository providesComposerRepository$paywall_release(PaywallModule instance, ComposerExecutor composerExecutor, PaywallPreferences paywallPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // repository never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.providesComposerRepository$paywall_release(composerExecutor, paywallPreferences));
  }
}
