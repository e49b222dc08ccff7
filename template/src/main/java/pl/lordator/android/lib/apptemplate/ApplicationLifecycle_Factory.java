/*
 * Holds one provider for each constructor argument of ApplicationLifecycle and builds an instance
 * from them on request. Each get call pulls a fresh value from all three providers and constructs
 * a new object; the static newInstance does the same from values already at hand.
 */
package pl.lordator.android.lib.apptemplate;

import android.app.Application;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.paywall.Paywall;

import dagger.internal.Factory;

public final class ApplicationLifecycle_Factory implements Factory<ApplicationLifecycle> {
  private final Provider<Application> applicationProvider;

  private final Provider<Account> accountProvider;

  private final Provider<Paywall> paywallProvider;

  public ApplicationLifecycle_Factory(Provider<Application> applicationProvider,
      Provider<Account> accountProvider, Provider<Paywall> paywallProvider) {
    this.applicationProvider = applicationProvider;
    this.accountProvider = accountProvider;
    this.paywallProvider = paywallProvider;
  }

  @Override
  public ApplicationLifecycle get() {
    // Every call creates a new instance, and each new instance registers itself again as lifecycle
    // callbacks on the application.
    return newInstance(applicationProvider.get(), accountProvider.get(), paywallProvider.get());
  }

  /**
   * Only wraps the constructor; no instance of ApplicationLifecycle is built until get is called.
   */
  public static ApplicationLifecycle_Factory create(Provider<Application> applicationProvider,
      Provider<Account> accountProvider, Provider<Paywall> paywallProvider) {
    return new ApplicationLifecycle_Factory(applicationProvider, accountProvider, paywallProvider);
  }

  /**
   * Bypasses the providers, so the caller supplies the application, account and paywall directly.
   */
  public static ApplicationLifecycle newInstance(Application application, Account account,
      Paywall paywall) {
    return new ApplicationLifecycle(application, account, paywall);
  }
}
