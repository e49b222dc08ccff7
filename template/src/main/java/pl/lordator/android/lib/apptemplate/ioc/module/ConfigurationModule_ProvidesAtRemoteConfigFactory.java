/*
 * Builds the AppTemplateRemoteConfig from an Android Context and an Account by handing both to
 * ConfigurationModule. Both inputs are held as providers and resolved on every get(), Context
 * first and then Account, just before the module call. A null result from the module is rejected
 * with a NullPointerException.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.AppTemplateRemoteConfig;
import pl.lordator.android.lib.apptemplate.internal.account.Account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesAtRemoteConfigFactory
    implements Factory<AppTemplateRemoteConfig> {
  private final ConfigurationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Account> accountProvider;

  public ConfigurationModule_ProvidesAtRemoteConfigFactory(
      ConfigurationModule module, Provider<Context> contextProvider, Provider<Account> accountProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public AppTemplateRemoteConfig get() {
    // Nothing is cached here, so each call resolves Context and Account again and asks the module
    // for a remote config.
    return providesAtRemoteConfig(
        module, contextProvider.get(), accountProvider.get());
  }

  public static ConfigurationModule_ProvidesAtRemoteConfigFactory create(
      ConfigurationModule module,
      Provider<Context> contextProvider,
      Provider<Account> accountProvider) {
    return new ConfigurationModule_ProvidesAtRemoteConfigFactory(
        module, contextProvider, accountProvider);
  }

  public static AppTemplateRemoteConfig providesAtRemoteConfig(
      ConfigurationModule instance, Context context, Account account) {
    return Preconditions.checkNotNullFromProvides(instance.providesAtRemoteConfig(context, account));
  }
}
