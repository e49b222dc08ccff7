/*
 * A Dagger Factory that builds an AdvertisementListAdder from a single PrivacyWrapper provider;
 * create wraps the provider and newInstance builds from a plain value.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

public final class AdvertisementListAdder_Factory implements Factory<AdvertisementListAdder> {
  private final Provider<PrivacyWrapper> privacyWrapperProvider;

  public AdvertisementListAdder_Factory(Provider<PrivacyWrapper> privacyWrapperProvider) {
    this.privacyWrapperProvider = privacyWrapperProvider;
  }

  @Override
  public AdvertisementListAdder get() {
    // Calls the provider on each get(), so every call returns a new adder around whatever
    // PrivacyWrapper the provider yields.
    return newInstance(privacyWrapperProvider.get());
  }

  public static AdvertisementListAdder_Factory create(
      Provider<PrivacyWrapper> privacyWrapperProvider) {
    return new AdvertisementListAdder_Factory(privacyWrapperProvider);
  }

  public static AdvertisementListAdder newInstance(PrivacyWrapper privacyWrapper) {
    return new AdvertisementListAdder(privacyWrapper);
  }
}
