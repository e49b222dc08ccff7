/*
 * Dagger factory for ComposerRequestProvider. get() resolves a PaidContentVerifier and an Account
 * from their providers and passes them to the constructor through newInstance. The static create
 * builds the factory from the two providers.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.account.Account;

public final class ComposerRequestProvider_Factory implements Factory<ComposerRequestProvider> {
  private final Provider<PaidContentVerifier> paidContentVerifierProvider;

  private final Provider<Account> accountProvider;

  public ComposerRequestProvider_Factory(Provider<PaidContentVerifier> paidContentVerifierProvider,
      Provider<Account> accountProvider) {
    this.paidContentVerifierProvider = paidContentVerifierProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public ComposerRequestProvider get() {
    // The verifier is resolved before the account, and every call returns a new provider instance.
    return newInstance(paidContentVerifierProvider.get(), accountProvider.get());
  }

  public static ComposerRequestProvider_Factory create(
      Provider<PaidContentVerifier> paidContentVerifierProvider, Provider<Account> accountProvider) {
    return new ComposerRequestProvider_Factory(paidContentVerifierProvider, accountProvider);
  }

  public static ComposerRequestProvider newInstance(PaidContentVerifier paidContentVerifier,
      Account account) {
    return new ComposerRequestProvider(paidContentVerifier, account);
  }
}
