/*
 * Supplies the PaywallAccount for the graph. get() reads an Account from its provider and passes
 * it with the held module to providesPaywallAccount, which calls the module and rejects a null
 * result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.paywall.account.PaywallAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Derives the PaywallAccount from an Account.
 */
public final class ApplicationModule_ProvidesPaywallAccountFactory implements Factory<PaywallAccount> {
  private final ApplicationModule module;

  private final Provider<Account> accountProvider;

  public ApplicationModule_ProvidesPaywallAccountFactory(ApplicationModule module,
      Provider<Account> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public PaywallAccount get() {
    // The Account provider is consulted on each call, so any scoping of the Account lies with that
    // provider.
    return providesPaywallAccount(module, accountProvider.get());
  }

  public static ApplicationModule_ProvidesPaywallAccountFactory create(ApplicationModule module,
      Provider<Account> accountProvider) {
    return new ApplicationModule_ProvidesPaywallAccountFactory(module, accountProvider);
  }

  public static PaywallAccount providesPaywallAccount(ApplicationModule instance, Account account) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPaywallAccount(account));
  }
}
