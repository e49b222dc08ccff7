/*
 * Dagger factory that builds a VuukleComments object. It takes the VuukleConfiguration from the
 * injected provider each time get() is called.
 */
package pl.lordator.android.comments.vuukle;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VuukleComments_Factory implements Factory<VuukleComments> {
    private final Provider<VuukleConfiguration> configurationProvider;

    public VuukleComments_Factory(Provider<VuukleConfiguration> provider) {
        this.configurationProvider = provider;
    }

    public static VuukleComments_Factory create(Provider<VuukleConfiguration> provider) {
        return new VuukleComments_Factory(provider);
    }

    /**
     * newInstance bypasses the provider, so callers can pass in a configuration they already hold.
     */
    public static VuukleComments newInstance(VuukleConfiguration vuukleConfiguration) {
        return new VuukleComments(vuukleConfiguration);
    }

    @Override
    public VuukleComments get() {
        // The provider is asked on every call, so each get() returns a new VuukleComments.
        return newInstance(this.configurationProvider.get());
    }
}
