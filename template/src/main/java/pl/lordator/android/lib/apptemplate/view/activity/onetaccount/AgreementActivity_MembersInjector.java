/*
 * Fills the one @Inject field of AgreementActivity from a Dagger Provider. AgreementActivity's
 * onCreate reads account right after it calls the component's inject, so this assignment has to
 * happen before that read.
 */
package pl.lordator.android.lib.apptemplate.view.activity.onetaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.account.Account;

/**
 * Sets the injected fields of AgreementActivity.
 */
public final class AgreementActivity_MembersInjector implements MembersInjector<AgreementActivity> {
  private final Provider<Account> accountProvider;

  public AgreementActivity_MembersInjector(Provider<Account> accountProvider) {
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<AgreementActivity> create(Provider<Account> accountProvider) {
    return new AgreementActivity_MembersInjector(accountProvider);
  }

  @Override
  public void injectMembers(AgreementActivity instance) {
    // get() runs on every injectMembers call. Whether each activity gets the same Account depends
    // on how the Provider's binding is scoped.
    injectAccount(instance, accountProvider.get());
  }

  public static void injectAccount(AgreementActivity instance, Account account) {
    instance.account = account;
  }
}
