/*
 * Creates PaidContentListItemDecorator objects by field injection rather than constructor
 * arguments: get() builds the decorator with no arguments, then sets its verifier from the
 * provider through the members injector before returning it.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaidContentListItemDecorator_Factory implements Factory<PaidContentListItemDecorator> {
  private final Provider<PaidContentVerifier> paidContentVerifierProvider;

  public PaidContentListItemDecorator_Factory(
      Provider<PaidContentVerifier> paidContentVerifierProvider) {
    this.paidContentVerifierProvider = paidContentVerifierProvider;
  }

  @Override
  public PaidContentListItemDecorator get() {
    // The object is built with no arguments and filled by field injection. Its paidContentVerifier
    // stays null until the next line runs.
    PaidContentListItemDecorator instance = newInstance();
    PaidContentListItemDecorator_MembersInjector.injectPaidContentVerifier(instance, paidContentVerifierProvider.get());
    return instance;
  }

  public static PaidContentListItemDecorator_Factory create(
      Provider<PaidContentVerifier> paidContentVerifierProvider) {
    return new PaidContentListItemDecorator_Factory(paidContentVerifierProvider);
  }

  /**
   * Skips the members injector, so a decorator returned from here has no verifier set by this
   * factory.
   */
  public static PaidContentListItemDecorator newInstance() {
    return new PaidContentListItemDecorator();
  }
}
