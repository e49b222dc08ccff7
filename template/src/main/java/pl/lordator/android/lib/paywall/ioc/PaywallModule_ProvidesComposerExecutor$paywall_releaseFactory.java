/*
 * Dagger factory that obtains a ComposerExecutor from PaywallModule's providesComposerExecutor
 * method. Its seven providers are context, Piano configuration, subscription verifier, account,
 * price URL adder, payment config and preferences. These match in type and order the constructor
 * parameters of PianoComposerExecutor. Each get() resolves them all and passes them with the
 * module to the static helper, which returns the module's result after a null check. Nothing is
 * cached here, so every call reaches the module again.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import android.content.Context;
import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.composer.ComposerExecutor;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.price.PaymentConfig;
import pl.lordator.android.lib.paywall.price.PriceUrlAdder;
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ComposerExecutor from PaywallModule.providesComposerExecutor.
 */
public final class PaywallModule_ProvidesComposerExecutor$paywall_releaseFactory implements Factory<ComposerExecutor> {
  /**
   * The module instance is fixed at construction and reused by every get().
   */
  private final PaywallModule module;
  /**
   * Providers are kept unresolved, so each get() fetches dependencies at call time rather than
   * ones captured when the factory was built.
   */
  private final Provider<Context> contextProvider;
  private final Provider<PianoConfiguration> pianoConfigurationProvider;
  private final Provider<SubscriptionVerifier> subscriptionVerifierProvider;
  private final Provider<PaywallAccount> accountProvider;
  private final Provider<PriceUrlAdder> priceUrlAdderProvider;
  private final Provider<PaymentConfig> paymentConfigProvider;
  private final Provider<PaywallPreferences> paywallPreferencesProvider;

  public PaywallModule_ProvidesComposerExecutor$paywall_releaseFactory(PaywallModule module, Provider<Context> contextProvider, Provider<PianoConfiguration> pianoConfigurationProvider, Provider<SubscriptionVerifier> subscriptionVerifierProvider, Provider<PaywallAccount> accountProvider, Provider<PriceUrlAdder> priceUrlAdderProvider, Provider<PaymentConfig> paymentConfigProvider, Provider<PaywallPreferences> paywallPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.subscriptionVerifierProvider = subscriptionVerifierProvider;
    this.accountProvider = accountProvider;
    this.priceUrlAdderProvider = priceUrlAdderProvider;
    this.paymentConfigProvider = paymentConfigProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
  }

  @Override
  public ComposerExecutor get() {
    // Resolution runs in the declared order, context first; a provider that throws stops the chain
    // before the module is called.
    return providesComposerExecutor$paywall_release(module, contextProvider.get(), pianoConfigurationProvider.get(), subscriptionVerifierProvider.get(), accountProvider.get(), priceUrlAdderProvider.get(), paymentConfigProvider.get(), paywallPreferencesProvider.get());
  }

  /**
   * Same effect as calling the constructor; the module and providers are taken in the same order.
   */
  public static PaywallModule_ProvidesComposerExecutor$paywall_releaseFactory create(PaywallModule module, Provider<Context> contextProvider, Provider<PianoConfiguration> pianoConfigurationProvider, Provider<SubscriptionVerifier> subscriptionVerifierProvider, Provider<PaywallAccount> accountProvider, Provider<PriceUrlAdder> priceUrlAdderProvider, Provider<PaymentConfig> paymentConfigProvider, Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new PaywallModule_ProvidesComposerExecutor$paywall_releaseFactory(module, contextProvider, pianoConfigurationProvider, subscriptionVerifierProvider, accountProvider, priceUrlAdderProvider, paymentConfigProvider, paywallPreferencesProvider);
  }

  /**
   * Works on already-resolved values; a null from the module method makes checkNotNullFromProvides
   * throw NullPointerException, so callers get a non-null executor or an exception.
   */
  public static ComposerExecutor providesComposerExecutor$paywall_release(PaywallModule instance, Context context, PianoConfiguration pianoConfiguration, SubscriptionVerifier subscriptionVerifier, PaywallAccount account, PriceUrlAdder priceUrlAdder, PaymentConfig paymentConfig, PaywallPreferences paywallPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesComposerExecutor$paywall_release(context, pianoConfiguration, subscriptionVerifier, account, priceUrlAdder, paymentConfig, paywallPreferences));
  }
}
