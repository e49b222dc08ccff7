/*
 * Dagger factory for the ad section of the article configuration. get asks the configuration
 * provider for a configuration and hands it to the module's providesAdvertisement, which reads its
 * advertisement. The static method takes the configuration directly and rejects a null result.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class ArticleModule_ProvidesAdvertisementFactory
        implements Factory<ArticleConfiguration.Advertisement> {


    private final ArticleModule module;
    private final Provider<ArticleConfiguration> articleConfigurationProvider;

    public ArticleModule_ProvidesAdvertisementFactory(
            final ArticleModule module,
            final Provider<ArticleConfiguration> articleConfigurationProvider) {
        this.module = module;
        this.articleConfigurationProvider = articleConfigurationProvider;
    }

    public static ArticleModule_ProvidesAdvertisementFactory create(
            final ArticleModule module,
            final Provider<ArticleConfiguration> articleConfigurationProvider) {
        return new ArticleModule_ProvidesAdvertisementFactory(module, articleConfigurationProvider);
    }

    public static ArticleConfiguration.Advertisement providesAdvertisement(
        final ArticleModule instance,
        final ArticleConfiguration articleConfiguration) {
        // A configuration without an advertisement makes this throw rather than inject null.
        return Preconditions.checkNotNullFromProvides(
                instance.providesAdvertisement(articleConfiguration));
    }

    @Override
    public ArticleConfiguration.Advertisement get() {
        // A fresh configuration is requested on each call, since the configuration binding is
        // unscoped.
        return providesAdvertisement(module, articleConfigurationProvider.get());
    }
}
