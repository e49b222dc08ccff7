/*
 * Dagger factory for the advertisement detail provider. Each get resolves the ad configuration and
 * the model data mapper from their providers and passes both to the module's
 * providesAdvertisementDetailProvider. That method returns either the provider set in the
 * configuration or a fallback that builds list adders on demand. The static method here checks
 * that the result is not null. No result is kept, so every get repeats the module call.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.AdvertisementModelDataMapper;

public final class ArticleModule_ProvidesAdvertisementDetailProviderFactory
    implements
    Factory<ArticleConfiguration.Advertisement.AdvertisementDetailProvider> {

    private final ArticleModule module;
    private final Provider<ArticleConfiguration.Advertisement> advertisementProvider;
    private final Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider;

    public ArticleModule_ProvidesAdvertisementDetailProviderFactory(
        final ArticleModule module,
        final Provider<ArticleConfiguration.Advertisement> advertisementProvider,
        final Provider<AdvertisementModelDataMapper>
            advertisementModelDataMapperProvider) {
        this.module = module;
        this.advertisementProvider = advertisementProvider;
        this.advertisementModelDataMapperProvider = advertisementModelDataMapperProvider;
    }

    public static ArticleModule_ProvidesAdvertisementDetailProviderFactory create(
        final ArticleModule module,
        final Provider<ArticleConfiguration.Advertisement> advertisementProvider,
        final Provider<AdvertisementModelDataMapper>
            advertisementModelDataMapperProvider) {
        return
            new ArticleModule_ProvidesAdvertisementDetailProviderFactory(
                module,
                advertisementProvider,
                advertisementModelDataMapperProvider
            );
    }

    public static ArticleConfiguration.Advertisement.AdvertisementDetailProvider
    providesAdvertisementDetailProvider(
        final ArticleModule instance,
        final ArticleConfiguration.Advertisement advertisement,
        final AdvertisementModelDataMapper adModelDataMapper) {
        // The module returns the configured provider only after checking it for null, and
        // otherwise returns a new lambda, so this check cannot fail for that method.
        return Preconditions.checkNotNullFromProvides(
            instance.providesAdvertisementDetailProvider(
                advertisement,
                adModelDataMapper
            )
        );
    }

    @Override
    public ArticleConfiguration.Advertisement.AdvertisementDetailProvider get() {
        // Both providers are queried in argument order on each call, so the ad configuration is
        // resolved before the mapper.
        return providesAdvertisementDetailProvider(
            module,
            advertisementProvider.get(),
            advertisementModelDataMapperProvider
                .get()
        );
    }
}
