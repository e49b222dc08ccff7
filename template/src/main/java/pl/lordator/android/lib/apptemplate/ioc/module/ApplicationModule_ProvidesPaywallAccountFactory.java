package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.paywall.account.PaywallAccount;

import xa.c_2;
import xa.f_2;

/**
 * Derives the PaywallAccount from an Account.
 */
public final class ApplicationModule_ProvidesPaywallAccountFactory implements c_2<PaywallAccount> {
  private final ApplicationModule module;

  private final Provider<Account> accountProvider;

  public ApplicationModule_ProvidesPaywallAccountFactory(ApplicationModule module,
      Provider<Account> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public PaywallAccount get() {
    return providesPaywallAccount(module, accountProvider.get());
  }

  public static ApplicationModule_ProvidesPaywallAccountFactory create(ApplicationModule module,
      Provider<Account> accountProvider) {
    return new ApplicationModule_ProvidesPaywallAccountFactory(module, accountProvider);
  }

  public static PaywallAccount providesPaywallAccount(ApplicationModule instance, Account account) {
    return f_2.checkNotNullFromProvides(instance.providesPaywallAccount(account));
  }
}
