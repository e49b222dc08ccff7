/*
 * Builds a DfpAdProvider through ConfigurationModule from three inputs: a Context, the
 * Advertisement configuration and the Account. On each get() the three providers are read left to
 * right (context, advertisement, account), and their values go with the module to the static
 * providesDfpAdProvider. The factory keeps no result, so repeated calls return whatever the module
 * produces each time.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesDfpAdProviderFactory implements Factory<DfpAdProvider> {
  private final ConfigurationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  private final Provider<Account> accountProvider;

  public ConfigurationModule_ProvidesDfpAdProviderFactory(ConfigurationModule module,
      Provider<Context> contextProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<Account> accountProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.advertisementProvider = advertisementProvider;
    this.accountProvider = accountProvider;
  }

  /**
   * Every call resolves all three providers again, so the module always receives the values those
   * providers return at that moment.
   */
  @Override
  public DfpAdProvider get() {
    return providesDfpAdProvider(module, contextProvider.get(), advertisementProvider.get(), accountProvider.get());
  }

  public static ConfigurationModule_ProvidesDfpAdProviderFactory create(ConfigurationModule module,
      Provider<Context> contextProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<Account> accountProvider) {
    return new ConfigurationModule_ProvidesDfpAdProviderFactory(module, contextProvider, advertisementProvider, accountProvider);
  }

  public static DfpAdProvider providesDfpAdProvider(ConfigurationModule instance, Context context,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement, Account account) {
    // Throws NullPointerException when the module returns null, so no null DfpAdProvider reaches
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesDfpAdProvider(context, advertisement, account));
  }
}
