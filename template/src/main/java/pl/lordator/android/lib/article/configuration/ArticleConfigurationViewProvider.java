package pl.lordator.android.lib.article.configuration;

import androidx.annotation.Nullable;


import pl.lordator.android.lib.article.configuration.view.ArticleViewProvider;

/**
 * Wraps an {@link ArticleConfigurationProvider} as an {@link ArticleViewProvider} instance.
 */
class ArticleConfigurationViewProvider implements ArticleViewProvider {

    /**
     * The wrapped provider, fixed at construction.
     */
    public final ArticleConfigurationProvider configurationProvider;

    public ArticleConfigurationViewProvider(ArticleConfigurationProvider configurationProvider) {
        this.configurationProvider = configurationProvider;
    }

    @Override
    public int groupBlocksArticleViewProvider(int articleGroupId, boolean lastItem, @Nullable String type) {
        // The interface's default layouts; group id, last-item flag and nullable type pass through
        // unchanged.
        return ArticleViewProvider.super.groupBlocksArticleViewProvider(articleGroupId, lastItem, type);
    }

    @Override
    public int groupLayoutArticleViewProvider(@Nullable String type) {
        // A null type is passed on as is.
        return ArticleViewProvider.super.groupLayoutArticleViewProvider(type);
    }
}
