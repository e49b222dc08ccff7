/*
 * Dagger factory for the date mapper binding: it holds the module and providers for the context
 * and the configuration. Each get resolves both dependencies and calls the module's
 * provideDateMapper. The static method lets callers that already have the arguments skip the
 * providers. The factory keeps no result, so each get asks the providers and the module again.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;

public final class ArticleModule_ProvideDateMapperFactory
    implements
    Factory<ArticleDateMapper> {

    private final ArticleModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ArticleConfiguration> articleConfigurationProvider;

    public ArticleModule_ProvideDateMapperFactory(
        final ArticleModule module,
        final Provider<Context> contextProvider,
        final Provider<ArticleConfiguration> articleConfigurationProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.articleConfigurationProvider = articleConfigurationProvider;
    }

    public static ArticleModule_ProvideDateMapperFactory create(
        final ArticleModule module,
        final Provider<Context> contextProvider,
        final Provider<ArticleConfiguration> articleConfigurationProvider) {
        return
            new ArticleModule_ProvideDateMapperFactory(
                module,
                contextProvider,
                articleConfigurationProvider
            );
    }

    public static ArticleDateMapper provideDateMapper(
        final ArticleModule instance,
        final Context context,
        final ArticleConfiguration articleConfiguration
    ) {
        // checkNotNullFromProvides throws if the module returns null, so a null mapper is not
        // handed to an injection site.
        return Preconditions.checkNotNullFromProvides(
            instance.provideDateMapper(
                context,
                articleConfiguration
            )
        );
    }

    @Override
    public ArticleDateMapper get() {
        // Dependencies are resolved at call time rather than at construction, so the configuration
        // used is whatever its provider yields now.
        return provideDateMapper(
            module,
            contextProvider.get(),
            articleConfigurationProvider.get()
        );
    }
}
