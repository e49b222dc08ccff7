/*
 * Dagger factory that builds a FacebookComments object. It takes the FacebookConfiguration from
 * the injected provider each time get() is called.
 */
package pl.lordator.android.comments.facebook;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FacebookComments_Factory implements Factory<FacebookComments> {
    private final Provider<FacebookConfiguration> configurationProvider;

    public FacebookComments_Factory(Provider<FacebookConfiguration> provider) {
        this.configurationProvider = provider;
    }

    /**
     * create() and the constructor are the same, so callers can use either one to wrap a provider.
     */
    public static FacebookComments_Factory create(Provider<FacebookConfiguration> provider) {
        return new FacebookComments_Factory(provider);
    }

    public static FacebookComments newInstance(FacebookConfiguration facebookConfiguration) {
        return new FacebookComments(facebookConfiguration);
    }

    @Override
    public FacebookComments get() {
        // The provider is asked on every call, so each get() returns a new FacebookComments.
        return newInstance(this.configurationProvider.get());
    }
}
