/*
 * Assembles a PaymentConfig from four dependencies: the terms and price-update use cases, the
 * paywall preferences and a PaymentConfigProvider. Each one arrives through its own provider and
 * is resolved only when get() runs, so creating this factory constructs none of them.
 * PaymentConfig is in turn one of StateInfo's inputs.
 */
package pl.lordator.android.lib.paywall.price;

import pl.lordator.android.lib.paywall.data.usecase.TermsUseCase;
import pl.lordator.android.lib.paywall.data.usecase.UpdatePriceUseCase;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

import dagger.internal.Factory;

public final class PaymentConfig_Factory implements Factory<PaymentConfig> {
  private final javax.inject.Provider<TermsUseCase> termsUseCaseProvider;

  private final javax.inject.Provider<UpdatePriceUseCase> updatePriceUseCaseProvider;

  private final javax.inject.Provider<PaywallPreferences> paywallPreferencesProvider;

  /**
   * Despite its name this field supplies a PaymentConfigProvider, not a PaymentConfig; the
   * resolved value is passed as the last argument to newInstance.
   */
  private final javax.inject.Provider<PaymentConfigProvider> paymentConfigProvider;

  public PaymentConfig_Factory(javax.inject.Provider<TermsUseCase> termsUseCaseProvider,
      javax.inject.Provider<UpdatePriceUseCase> updatePriceUseCaseProvider,
      javax.inject.Provider<PaywallPreferences> paywallPreferencesProvider,
      javax.inject.Provider<PaymentConfigProvider> paymentConfigProvider) {
    this.termsUseCaseProvider = termsUseCaseProvider;
    this.updatePriceUseCaseProvider = updatePriceUseCaseProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.paymentConfigProvider = paymentConfigProvider;
  }

  @Override
  public PaymentConfig get() {
    // Resolves the four providers left to right in declaration order; if one throws, the later
    // ones are never asked and no PaymentConfig is built.
    return newInstance(termsUseCaseProvider.get(), updatePriceUseCaseProvider.get(), paywallPreferencesProvider.get(), paymentConfigProvider.get());
  }

  public static PaymentConfig_Factory create(
      javax.inject.Provider<TermsUseCase> termsUseCaseProvider,
      javax.inject.Provider<UpdatePriceUseCase> updatePriceUseCaseProvider,
      javax.inject.Provider<PaywallPreferences> paywallPreferencesProvider,
      javax.inject.Provider<PaymentConfigProvider> paymentConfigProvider) {
    return new PaymentConfig_Factory(termsUseCaseProvider, updatePriceUseCaseProvider, paywallPreferencesProvider, paymentConfigProvider);
  }

  public static PaymentConfig newInstance(TermsUseCase termsUseCase,
      UpdatePriceUseCase updatePriceUseCase, PaywallPreferences paywallPreferences,
      PaymentConfigProvider paymentConfigProvider) {
    // Arguments go to the PaymentConfig constructor in exactly this order, so reordering
    // parameters here must be matched there.
    return new PaymentConfig(termsUseCase, updatePriceUseCase, paywallPreferences, paymentConfigProvider);
  }
}
