/*
 * Builds AdvertisementRenderer instances for Dagger. get creates a renderer with the no-argument
 * constructor and then sets its advertisement field from the provider through the members
 * injector, so each call returns a new instance with its configuration already set.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class AdvertisementRenderer_Factory implements Factory<AdvertisementRenderer> {
    private final Provider<ArticleConfiguration.Advertisement> advertisementProvider;

    public AdvertisementRenderer_Factory(Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
        this.advertisementProvider = advertisementProvider;
    }

    public static AdvertisementRenderer_Factory create(Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
        return new AdvertisementRenderer_Factory(advertisementProvider);
    }

    @Override // javax.inject.Provider
    public AdvertisementRenderer get() 
    {
        AdvertisementRenderer instance = newInstance();
        // This step must come after construction because advertisement is a field, not a
        // constructor argument; each get asks the provider again.
        AdvertisementRenderer_MembersInjector.injectAdvertisement(instance, this.advertisementProvider.get());
        return instance;
    }

    public static AdvertisementRenderer newInstance() {
        return new AdvertisementRenderer();
    }
}
