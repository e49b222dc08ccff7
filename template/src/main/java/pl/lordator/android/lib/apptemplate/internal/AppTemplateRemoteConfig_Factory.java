/*
 * Dagger factory for AppTemplateRemoteConfig. get() resolves the Context and Account providers and
 * constructs a fresh instance on each call. create() wraps the providers, and newInstance()
 * constructs from values the caller already has. The returned instance still needs initialize()
 * before its getters return remote values.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.account.Account;

import dagger.internal.Factory;

public final class AppTemplateRemoteConfig_Factory implements Factory<AppTemplateRemoteConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<Account> accountProvider;

  public AppTemplateRemoteConfig_Factory(Provider<Context> contextProvider,
      Provider<Account> accountProvider) {
    this.contextProvider = contextProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public AppTemplateRemoteConfig get() {
    // This factory does no caching, so any scoping comes from the providers or the component.
    return newInstance(contextProvider.get(), accountProvider.get());
  }

  public static AppTemplateRemoteConfig_Factory create(Provider<Context> contextProvider,
      Provider<Account> accountProvider) {
    return new AppTemplateRemoteConfig_Factory(contextProvider, accountProvider);
  }

  public static AppTemplateRemoteConfig newInstance(Context context, Account account) {
    return new AppTemplateRemoteConfig(context, account);
  }
}
