/*
 * Dagger members injector for PaidContentListItemDecorator. injectMembers takes a
 * PaidContentVerifier from the provider and writes it straight into the decorator's field. The
 * static injectPaidContentVerifier lets the same assignment be done with a verifier the caller
 * already has.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaidContentListItemDecorator_MembersInjector implements MembersInjector<PaidContentListItemDecorator> {
  private final Provider<PaidContentVerifier> paidContentVerifierProvider;

  public PaidContentListItemDecorator_MembersInjector(
      Provider<PaidContentVerifier> paidContentVerifierProvider) {
    this.paidContentVerifierProvider = paidContentVerifierProvider;
  }

  public static MembersInjector<PaidContentListItemDecorator> create(
      Provider<PaidContentVerifier> paidContentVerifierProvider) {
    return new PaidContentListItemDecorator_MembersInjector(paidContentVerifierProvider);
  }

  @Override
  public void injectMembers(PaidContentListItemDecorator instance) {
    injectPaidContentVerifier(instance, paidContentVerifierProvider.get());
  }

  public static void injectPaidContentVerifier(PaidContentListItemDecorator instance,
      PaidContentVerifier paidContentVerifier) {
    // Writes the field directly, so it must stay visible within this package and must not be
    // private.
    instance.paidContentVerifier = paidContentVerifier;
  }
}
