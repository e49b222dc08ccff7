package pl.lordator.android.lib.article.configuration.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * Resolves layout resource ids for article groups, keyed by an optional type.
 */
public interface ArticleViewProvider {

    @LayoutRes
    int groupBlocksArticleViewProvider(int articleGroupId, boolean lastItem, @Nullable String type);

    @LayoutRes
    int groupLayoutArticleViewProvider(@Nullable String type);

}
