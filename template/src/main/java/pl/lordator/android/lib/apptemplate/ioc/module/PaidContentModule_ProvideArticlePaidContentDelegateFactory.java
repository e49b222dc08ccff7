/*
 * Dagger Factory that obtains a PaidContentVerifier from its provider on each get() and passes it
 * to the instance method PaidContentModule.provideArticlePaidContentDelegate, which is why it
 * stores the module object. No caching happens here, so every call queries the provider again and
 * builds a new delegate.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaidContentModule_ProvideArticlePaidContentDelegateFactory implements Factory<ArticlePaidContentDelegate> {
  private final PaidContentModule module;

  private final Provider<PaidContentVerifier> paidContentVerifierProvider;

  public PaidContentModule_ProvideArticlePaidContentDelegateFactory(PaidContentModule module, Provider<PaidContentVerifier> paidContentVerifierProvider) {
    this.module = module;
    this.paidContentVerifierProvider = paidContentVerifierProvider;
  }

  @Override
  public ArticlePaidContentDelegate get() {
    return provideArticlePaidContentDelegate(module, paidContentVerifierProvider.get());
  }

  public static PaidContentModule_ProvideArticlePaidContentDelegateFactory create(PaidContentModule module, Provider<PaidContentVerifier> paidContentVerifierProvider) {
    return new PaidContentModule_ProvideArticlePaidContentDelegateFactory(module, paidContentVerifierProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static ArticlePaidContentDelegate provideArticlePaidContentDelegate(PaidContentModule instance, PaidContentVerifier paidContentVerifier) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticlePaidContentDelegate(paidContentVerifier));
  }
}
