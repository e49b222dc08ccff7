/*
 * Dagger factory that builds a new NativeAdvertisementListAdder on each get(), taking the
 * PrivacyWrapper from its provider every time.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

public final class NativeAdvertisementListAdder_Factory implements Factory<NativeAdvertisementListAdder> {

    private final Provider<PrivacyWrapper> privacyWrapperProvider;

    public NativeAdvertisementListAdder_Factory(Provider<PrivacyWrapper> privacyWrapperProvider) {
        this.privacyWrapperProvider = privacyWrapperProvider;
    }

    public static NativeAdvertisementListAdder_Factory create(
            Provider<PrivacyWrapper> privacyWrapperProvider) {
        return new NativeAdvertisementListAdder_Factory(
                privacyWrapperProvider);
    }

    /**
     * Builds an adder directly from a given wrapper, without going through a provider.
     */
    public static NativeAdvertisementListAdder newInstance(PrivacyWrapper privacyWrapper) {
        return new NativeAdvertisementListAdder(privacyWrapper);
    }

    @Override
    public NativeAdvertisementListAdder get() {
        // Nothing is cached, so each call yields a separate adder with its own uuid and counters.
        return newInstance(privacyWrapperProvider.get());
    }
}
