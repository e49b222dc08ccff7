/*
 * Dagger factory for the analytics binding. get pulls a configuration from its provider and passes
 * it to the module's providesAnalytics, which returns the configuration's analytics object. The
 * static method does the same when given a configuration and rejects a null result.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class ArticleModule_ProvidesAnalyticsFactory
        implements Factory<Analytics> {

    private final ArticleModule module;
    private final Provider<ArticleConfiguration> articleConfigurationProvider;

    public ArticleModule_ProvidesAnalyticsFactory(
            final ArticleModule module,
            final Provider<ArticleConfiguration> articleConfigurationProvider) {
        this.module = module;
        this.articleConfigurationProvider = articleConfigurationProvider;
    }

    public static ArticleModule_ProvidesAnalyticsFactory create(
            final ArticleModule module,
            final Provider<ArticleConfiguration> articleConfigurationProvider) {
        return
                new ArticleModule_ProvidesAnalyticsFactory(
                        module,
                        articleConfigurationProvider
                );
    }

    public static Analytics providesAnalytics(
            final ArticleModule instance,
            final ArticleConfiguration articleConfiguration) {
        // The module has no default analytics, so a configuration returning null makes this throw
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                instance.providesAnalytics(articleConfiguration));
    }

    @Override
    public Analytics get() {
        // The factory stores nothing, so repeated get calls repeat both the configuration lookup
        // and the module call.
        return providesAnalytics(module, articleConfigurationProvider.get());
    }
}
