/*
 * Assigns the renderer's advertisement field from a provider: injectMembers asks the provider for
 * a value on each call and stores it through the static injectAdvertisement, which callers can
 * also use directly.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class RelatedSectionViewRenderer_MembersInjector implements MembersInjector<RelatedSectionViewRenderer> {
    private final Provider<ArticleConfiguration.Advertisement> advertisementProvider;

    public RelatedSectionViewRenderer_MembersInjector(
      Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
        this.advertisementProvider = advertisementProvider;
    }

    @Override
    public void injectMembers(RelatedSectionViewRenderer instance) {
        injectAdvertisement(instance, advertisementProvider.get());
    }

    public static MembersInjector<RelatedSectionViewRenderer> create(
            Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
        return new RelatedSectionViewRenderer_MembersInjector(advertisementProvider);
    }

    public static void injectAdvertisement(RelatedSectionViewRenderer instance,
                                           ArticleConfiguration.Advertisement advertisement) {
        // Writes the public field directly, replacing any earlier value.
        instance.advertisement = advertisement;
    }
}
