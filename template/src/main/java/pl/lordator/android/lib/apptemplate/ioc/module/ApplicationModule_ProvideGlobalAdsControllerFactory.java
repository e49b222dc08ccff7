/*
 * Turns a Context and a Paywall into an AdsManager for the dependency graph. get() pulls one value
 * from each provider, context first and then paywall. It hands both, with the module, to the
 * static provideGlobalAdsController, which checks the result for null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.paywall.Paywall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the AdsManager by passing a Context and a Paywall to the module's
 * provideGlobalAdsController.
 */
public final class ApplicationModule_ProvideGlobalAdsControllerFactory implements Factory<AdsManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Paywall> paywallProvider;

  public ApplicationModule_ProvideGlobalAdsControllerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Paywall> paywallProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.paywallProvider = paywallProvider;
  }

  @Override
  public AdsManager get() {
    // Both providers are asked on every call. This factory keeps no AdsManager, so any reuse
    // depends on how the providers and the graph scope it.
    return provideGlobalAdsController(module, contextProvider.get(), paywallProvider.get());
  }

  public static ApplicationModule_ProvideGlobalAdsControllerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Paywall> paywallProvider) {
    return new ApplicationModule_ProvideGlobalAdsControllerFactory(module, contextProvider, paywallProvider);
  }

  /**
   * Static form for callers that already hold the Context and Paywall and do not need the
   * providers.
   */
  public static AdsManager provideGlobalAdsController(ApplicationModule instance, Context context,
      Paywall paywall) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalAdsController(context, paywall));
  }
}
