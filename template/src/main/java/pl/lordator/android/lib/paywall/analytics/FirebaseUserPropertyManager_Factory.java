/*
 * Creates FirebaseUserPropertyManager objects from an Android Context, a PaywallAccount, a
 * PianoConfiguration and PaywallPreferences. The four inputs are held as providers and resolved
 * only inside get, so building the factory never touches them. Each get builds a new manager with
 * whatever the providers return at that moment.
 */
package pl.lordator.android.lib.paywall.analytics;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

import dagger.internal.Factory;

public final class FirebaseUserPropertyManager_Factory
    implements Factory<FirebaseUserPropertyManager> {
  /**
   * The Context is passed through unchanged; which Context it is depends on the binding that feeds
   * this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PaywallAccount> accountProvider;

  private final Provider<PianoConfiguration> pianoConfigurationProvider;

  private final Provider<PaywallPreferences> paywallPreferencesProvider;

  public FirebaseUserPropertyManager_Factory(
      Provider<Context> contextProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.accountProvider = accountProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
  }

  /**
   * No null checks are made on the provided values before they reach the constructor.
   */
  @Override
  public FirebaseUserPropertyManager get() {
    return newInstance(
        contextProvider.get(),
        accountProvider.get(),
        pianoConfigurationProvider.get(),
        paywallPreferencesProvider.get());
  }

  public static FirebaseUserPropertyManager_Factory create(
      Provider<Context> contextProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new FirebaseUserPropertyManager_Factory(
        contextProvider, accountProvider, pianoConfigurationProvider, paywallPreferencesProvider);
  }

  /**
   * Direct construction path, using the same argument order as the constructor call.
   */
  public static FirebaseUserPropertyManager newInstance(Context context, PaywallAccount account,
      PianoConfiguration pianoConfiguration, PaywallPreferences paywallPreferences) {
    return new FirebaseUserPropertyManager(context, account, pianoConfiguration, paywallPreferences);
  }
}
