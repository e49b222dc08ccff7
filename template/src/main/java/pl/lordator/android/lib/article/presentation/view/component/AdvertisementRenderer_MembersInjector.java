/*
 * Fills the advertisement field of an AdvertisementRenderer that has already been built. The
 * static injectAdvertisement does the assignment, and both injectMembers and the factory go
 * through it.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class AdvertisementRenderer_MembersInjector implements MembersInjector<AdvertisementRenderer> {
    private final Provider<ArticleConfiguration.Advertisement> advertisementProvider;

    public AdvertisementRenderer_MembersInjector(Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
        this.advertisementProvider = advertisementProvider;
    }

    public static MembersInjector<AdvertisementRenderer> create(Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
        return new AdvertisementRenderer_MembersInjector(advertisementProvider);
    }

    public static void injectAdvertisement(AdvertisementRenderer instance, ArticleConfiguration.Advertisement advertisement) {
        // The assignment works directly because the field is public; whatever the caller passes,
        // null included, is stored as it is.
        instance.advertisement = advertisement;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AdvertisementRenderer instance) {
        // Takes a fresh value from the provider on every call, then passes it to
        // injectAdvertisement.
        injectAdvertisement(instance, this.advertisementProvider.get());
    }
}
