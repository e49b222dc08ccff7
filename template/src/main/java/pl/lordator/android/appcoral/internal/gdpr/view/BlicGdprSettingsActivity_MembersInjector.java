/*
 * Sets BlicGdprSettingsActivity's privacy wrapper from a provider, either through injectMembers or
 * through the static setter. AppComponentFactory calls the static setter directly.
 */
package pl.lordator.android.appcoral.internal.gdpr.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

/**
 * Sets the injected field of BlicGdprSettingsActivity.
 */
public final class BlicGdprSettingsActivity_MembersInjector implements MembersInjector<BlicGdprSettingsActivity> {
  private final Provider<PrivacyWrapper> privacyWrapperProvider;

  public BlicGdprSettingsActivity_MembersInjector(Provider<PrivacyWrapper> privacyWrapperProvider) {
    this.privacyWrapperProvider = privacyWrapperProvider;
  }

  public static MembersInjector<BlicGdprSettingsActivity> create(
      Provider<PrivacyWrapper> privacyWrapperProvider) {
    return new BlicGdprSettingsActivity_MembersInjector(privacyWrapperProvider);
  }

  @Override
  public void injectMembers(BlicGdprSettingsActivity instance) {
    injectPrivacyWrapper(instance, privacyWrapperProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package. GdprConsentCallback
   * reads it when consent arrives and calls initLibraries on it.
   */
  public static void injectPrivacyWrapper(BlicGdprSettingsActivity instance,
      PrivacyWrapper privacyWrapper) {
    instance.privacyWrapper = privacyWrapper;
  }
}
