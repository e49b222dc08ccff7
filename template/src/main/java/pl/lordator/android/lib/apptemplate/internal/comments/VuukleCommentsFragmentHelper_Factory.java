/*
 * Builds VuukleCommentsFragmentHelper objects through the Dagger Factory interface: create wraps a
 * configuration provider and an account provider, and get takes one value from each and hands both
 * to newInstance, which calls the helper's constructor.
 */
package pl.lordator.android.lib.apptemplate.internal.comments;

import javax.inject.Provider;

import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;

import dagger.internal.Factory;

/**
 * Providers are read only in get(), not at construction, and each get() builds a new helper.
 */
public final class VuukleCommentsFragmentHelper_Factory implements Factory<VuukleCommentsFragmentHelper> {
  private final Provider<VuukleConfiguration> vuukleConfigurationProvider;

  private final Provider<Account> accountProvider;

  public VuukleCommentsFragmentHelper_Factory(
      Provider<VuukleConfiguration> vuukleConfigurationProvider,
      Provider<Account> accountProvider) {
    this.vuukleConfigurationProvider = vuukleConfigurationProvider;
    this.accountProvider = accountProvider;
  }

  /**
   * Unlike OcdnUrlProvider_Factory.create, this returns a new factory on every call, because each
   * factory holds the providers it was given.
   */
  public static VuukleCommentsFragmentHelper_Factory create(
      Provider<VuukleConfiguration> vuukleConfigurationProvider,
      Provider<Account> accountProvider) {
    return new VuukleCommentsFragmentHelper_Factory(vuukleConfigurationProvider, accountProvider);
  }

  /**
   * Builds the helper from ready values without going through the providers.
   */
  public static VuukleCommentsFragmentHelper newInstance(VuukleConfiguration vuukleConfiguration,
      Account account) {
    // The arguments go straight to the constructor, which stores them in its @NonNull fields
    // without checking them.
    return new VuukleCommentsFragmentHelper(vuukleConfiguration, account);
  }

  @Override
  public VuukleCommentsFragmentHelper get() {
    // Java evaluates the arguments left to right, so the configuration is fetched before the
    // account, and if either provider throws, no helper is built.
    return newInstance(vuukleConfigurationProvider.get(), accountProvider.get());
  }
}
