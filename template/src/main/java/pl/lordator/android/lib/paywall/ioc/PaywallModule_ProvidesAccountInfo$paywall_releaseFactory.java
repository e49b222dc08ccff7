/*
 * Dagger factory that produces StateInfo by calling PaywallModule's providesAccountInfo method
 * with seven resolved dependencies: the store and Piano subscription use cases, the account,
 * preferences, Piano configuration, payment config and a Firebase user property manager. get()
 * resolves every provider in that order and hands the values and the module to the static helper.
 * The helper forwards them to the module and refuses a null result. No instance is kept, so each
 * get() runs the module method again.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPianoUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPlayUseCase;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.price.PaymentConfig;
import pl.lordator.android.lib.paywall.price.StateInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies StateInfo from PaywallModule.providesAccountInfo.
 */
public final class PaywallModule_ProvidesAccountInfo$paywall_releaseFactory implements Factory<StateInfo> {
  /**
   * Shared across calls; only the seven dependencies below are resolved per call.
   */
  private final PaywallModule module;
  /**
   * Field order mirrors the module method's parameter order, which get() follows when resolving.
   */
  private final Provider<SubscriptionPlayUseCase> subscriptionPlayUseCaseProvider;
  private final Provider<SubscriptionPianoUseCase> subscriptionPianoUseCaseProvider;
  private final Provider<PaywallAccount> accountProvider;
  private final Provider<PaywallPreferences> paywallPreferencesProvider;
  private final Provider<PianoConfiguration> pianoConfigurationProvider;
  private final Provider<PaymentConfig> paymentConfigProvider;
  private final Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency.
   */
  public PaywallModule_ProvidesAccountInfo$paywall_releaseFactory(PaywallModule module, Provider<SubscriptionPlayUseCase> subscriptionPlayUseCaseProvider, Provider<SubscriptionPianoUseCase> subscriptionPianoUseCaseProvider, Provider<PaywallAccount> accountProvider, Provider<PaywallPreferences> paywallPreferencesProvider, Provider<PianoConfiguration> pianoConfigurationProvider, Provider<PaymentConfig> paymentConfigProvider, Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider) {
    this.module = module;
    this.subscriptionPlayUseCaseProvider = subscriptionPlayUseCaseProvider;
    this.subscriptionPianoUseCaseProvider = subscriptionPianoUseCaseProvider;
    this.accountProvider = accountProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.paymentConfigProvider = paymentConfigProvider;
    this.firebaseUserPropertyManagerProvider = firebaseUserPropertyManagerProvider;
  }

  @Override
  public StateInfo get() {
    // Resolves the seven providers left to right; if one throws, the later ones are not touched
    // and no StateInfo is made.
    return providesAccountInfo$paywall_release(module, subscriptionPlayUseCaseProvider.get(), subscriptionPianoUseCaseProvider.get(), accountProvider.get(), paywallPreferencesProvider.get(), pianoConfigurationProvider.get(), paymentConfigProvider.get(), firebaseUserPropertyManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the module and providers in the same order.
   */
  public static PaywallModule_ProvidesAccountInfo$paywall_releaseFactory create(PaywallModule module, Provider<SubscriptionPlayUseCase> subscriptionPlayUseCaseProvider, Provider<SubscriptionPianoUseCase> subscriptionPianoUseCaseProvider, Provider<PaywallAccount> accountProvider, Provider<PaywallPreferences> paywallPreferencesProvider, Provider<PianoConfiguration> pianoConfigurationProvider, Provider<PaymentConfig> paymentConfigProvider, Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider) {
    return new PaywallModule_ProvidesAccountInfo$paywall_releaseFactory(module, subscriptionPlayUseCaseProvider, subscriptionPianoUseCaseProvider, accountProvider, paywallPreferencesProvider, pianoConfigurationProvider, paymentConfigProvider, firebaseUserPropertyManagerProvider);
  }

  /**
   * Usable with ready instances; the module call's result passes through checkNotNullFromProvides,
   * which throws NullPointerException on null instead of returning it.
   */
  public static StateInfo providesAccountInfo$paywall_release(PaywallModule instance, SubscriptionPlayUseCase subscriptionPlayUseCase, SubscriptionPianoUseCase subscriptionPianoUseCase, PaywallAccount account, PaywallPreferences paywallPreferences, PianoConfiguration pianoConfiguration, PaymentConfig paymentConfig, FirebaseUserPropertyManager firebaseUserPropertyManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccountInfo$paywall_release(subscriptionPlayUseCase, subscriptionPianoUseCase, account, paywallPreferences, pianoConfiguration, paymentConfig, firebaseUserPropertyManager));
  }
}
