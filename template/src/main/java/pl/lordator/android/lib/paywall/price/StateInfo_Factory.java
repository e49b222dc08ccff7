/*
 * Builds a StateInfo from seven dependencies: the Play and Piano subscription use cases, paywall
 * preferences, the account, the Piano configuration, a PaymentConfig and a Firebase user property
 * manager. All seven are held as providers and resolved together only when get() runs, so creating
 * the factory constructs nothing. If the PaymentConfig provider is backed by
 * PaymentConfig_Factory, resolving it here also resolves that factory's four inputs, including the
 * terms and price-update use cases.
 */
package pl.lordator.android.lib.paywall.price;

import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPianoUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPlayUseCase;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

import dagger.internal.Factory;

public final class StateInfo_Factory implements Factory<StateInfo> {
  private final javax.inject.Provider<SubscriptionPlayUseCase> subscriptionPlayUseCaseProvider;

  private final javax.inject.Provider<PaywallPreferences> paywallPreferencesProvider;

  private final javax.inject.Provider<SubscriptionPianoUseCase> subscriptionPianoUseCaseProvider;

  private final javax.inject.Provider<PaywallAccount> accountProvider;

  private final javax.inject.Provider<PianoConfiguration> pianoConfigurationProvider;

  /**
   * Supplies the whole PaymentConfig object, unlike the field with the same name in
   * PaymentConfig_Factory, which supplies a PaymentConfigProvider.
   */
  private final javax.inject.Provider<PaymentConfig> paymentConfigProvider;

  private final javax.inject.Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider;

  public StateInfo_Factory(
      javax.inject.Provider<SubscriptionPlayUseCase> subscriptionPlayUseCaseProvider,
      javax.inject.Provider<PaywallPreferences> paywallPreferencesProvider,
      javax.inject.Provider<SubscriptionPianoUseCase> subscriptionPianoUseCaseProvider,
      javax.inject.Provider<PaywallAccount> accountProvider,
      javax.inject.Provider<PianoConfiguration> pianoConfigurationProvider,
      javax.inject.Provider<PaymentConfig> paymentConfigProvider,
      javax.inject.Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider) {
    // The constructor, create and newInstance use the same seven-slot order, and each value is
    // passed by position through to the StateInfo constructor, so the three must be kept in step.
    this.subscriptionPlayUseCaseProvider = subscriptionPlayUseCaseProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.subscriptionPianoUseCaseProvider = subscriptionPianoUseCaseProvider;
    this.accountProvider = accountProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.paymentConfigProvider = paymentConfigProvider;
    this.firebaseUserPropertyManagerProvider = firebaseUserPropertyManagerProvider;
  }

  @Override
  public StateInfo get() {
    // Resolves all seven providers in declaration order before StateInfo is constructed; an
    // exception from any of them stops the rest and no StateInfo is made. Each call repeats this,
    // so every get() builds a new StateInfo along with whatever new objects the providers create.
    return newInstance(subscriptionPlayUseCaseProvider.get(), paywallPreferencesProvider.get(), subscriptionPianoUseCaseProvider.get(), accountProvider.get(), pianoConfigurationProvider.get(), paymentConfigProvider.get(), firebaseUserPropertyManagerProvider.get());
  }

  public static StateInfo_Factory create(
      javax.inject.Provider<SubscriptionPlayUseCase> subscriptionPlayUseCaseProvider,
      javax.inject.Provider<PaywallPreferences> paywallPreferencesProvider,
      javax.inject.Provider<SubscriptionPianoUseCase> subscriptionPianoUseCaseProvider,
      javax.inject.Provider<PaywallAccount> accountProvider,
      javax.inject.Provider<PianoConfiguration> pianoConfigurationProvider,
      javax.inject.Provider<PaymentConfig> paymentConfigProvider,
      javax.inject.Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider) {
    // No provider is checked for null here, so a missing one shows up later as a
    // NullPointerException inside get().
    return new StateInfo_Factory(subscriptionPlayUseCaseProvider, paywallPreferencesProvider, subscriptionPianoUseCaseProvider, accountProvider, pianoConfigurationProvider, paymentConfigProvider, firebaseUserPropertyManagerProvider);
  }

  public static StateInfo newInstance(
      SubscriptionPlayUseCase subscriptionPlayUseCase,
      PaywallPreferences paywallPreferences,
      SubscriptionPianoUseCase subscriptionPianoUseCase,
      PaywallAccount account,
      PianoConfiguration pianoConfiguration,
      PaymentConfig paymentConfig,
      FirebaseUserPropertyManager firebaseUserPropertyManager) {
    // Static entry for callers that already hold all seven objects; they reach the StateInfo
    // constructor unchanged and in this order.
    return new StateInfo(subscriptionPlayUseCase, paywallPreferences, subscriptionPianoUseCase, account, pianoConfiguration, paymentConfig, firebaseUserPropertyManager);
  }
}
