/*
 * Lets dependency injection build a DfpAdProvider. The three providers are stored when the factory
 * is made and read only when get() runs, which passes their values through newInstance to the
 * DfpAdProvider constructor.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;

/**
 * Builds a DfpAdProvider from three providers.
 */
public final class DfpAdProvider_Factory implements dagger.internal.Factory<DfpAdProvider> {
  /**
   * The context it yields is used for new ad views until destroy() sets the provider's context to
   * null.
   */
  private final Provider<Context> contextProvider;

  /**
   * Its dfp id and site start each ad unit path, as in "/dfpId/site/area/slot".
   */
  private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  /**
   * The provider reads the account's login state each time an ad loads.
   */
  private final Provider<Account> accountProvider;

  public DfpAdProvider_Factory(
      Provider<Context> contextProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<Account> accountProvider) {
    this.contextProvider = contextProvider;
    this.advertisementProvider = advertisementProvider;
    this.accountProvider = accountProvider;
  }

  /**
   * Every call asks each provider again and returns a new DfpAdProvider, so this factory keeps no
   * single shared instance.
   */
  @Override
  public DfpAdProvider get() {
    // The arguments follow the constructor's order: context, advertisement, then account.
    return newInstance(
        contextProvider.get(), advertisementProvider.get(), accountProvider.get());
  }

  public static DfpAdProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<Account> accountProvider) {
    return new DfpAdProvider_Factory(contextProvider, advertisementProvider, accountProvider);
  }

  /**
   * Direct construction, for callers that already hold the dependencies.
   */
  public static DfpAdProvider newInstance(
      Context context,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement,
      Account account) {
    return new DfpAdProvider(context, advertisement, account);
  }
}
