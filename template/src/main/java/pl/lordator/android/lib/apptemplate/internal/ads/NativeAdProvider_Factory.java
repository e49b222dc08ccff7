/*
 * Dagger factory for NativeAdProvider: it holds providers for the context, the advertisement
 * configuration and the account. get() pulls a current value from each provider and builds a new
 * provider instance. create wraps the providers in a factory, and newInstance calls the
 * constructor directly.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;

import dagger.internal.Factory;

public final class NativeAdProvider_Factory implements Factory<NativeAdProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  private final Provider<Account> accountProvider;

  public NativeAdProvider_Factory(Provider<Context> contextProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<Account> accountProvider) {
    this.contextProvider = contextProvider;
    this.advertisementProvider = advertisementProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public NativeAdProvider get() {
    // No caching happens here, so each get() call returns a separate NativeAdProvider with its own
    // caches.
    return newInstance(contextProvider.get(), advertisementProvider.get(), accountProvider.get());
  }

  public static NativeAdProvider_Factory create(Provider<Context> contextProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<Account> accountProvider) {
    return new NativeAdProvider_Factory(contextProvider, advertisementProvider, accountProvider);
  }

  /**
   * Passes the arguments straight to the constructor, in the same order as the constructor's
   * parameters.
   */
  public static NativeAdProvider newInstance(Context context,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement, Account account) {
    return new NativeAdProvider(context, advertisement, account);
  }
}
