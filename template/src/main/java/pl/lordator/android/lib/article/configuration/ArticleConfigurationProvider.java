/*
 * Declares what an article configuration source must supply: a non-null configuration and a
 * non-null view provider. A static helper wraps any such source so it can be passed where a view
 * provider is expected.
 */
package pl.lordator.android.lib.article.configuration;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.configuration.view.ArticleViewProvider;

public interface ArticleConfigurationProvider {

    @NonNull
    ArticleConfiguration createArticleConfiguration();

    @NonNull
    ArticleViewProvider createArticleViewProvider();

    /**
     * Returns a new adapter that exposes the given provider as an ArticleViewProvider.
     */
    @NonNull
    static ArticleViewProvider wrapAsViewProvider(final ArticleConfigurationProvider configurationProvider) {
        // Each call builds a separate wrapper, and the given provider is passed through without a
        // null check here.
        return new ArticleConfigurationViewProvider(configurationProvider);
    }
}
