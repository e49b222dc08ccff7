package pl.lordator.android.lib.article.configuration.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;

/**
 * Resolves layout resource ids for article groups, keyed by an optional type. The defaults give
 * the library's own block layouts; an app overrides them for its own look.
 */
public interface ArticleViewProvider {

    /** The layout of one body block of the given block type; 0 for blocks built in code. */
    @LayoutRes
    default int groupBlocksArticleViewProvider(int articleGroupId, boolean lastItem, @Nullable String type) {
        switch (articleGroupId) {
            case 1:
            case 3:
            case 5:
            case 6:
                return R.layout.view_block_text;
            case 2:
                return R.layout.view_block_heading;
            case 8:
                return R.layout.view_block_mvp;
            case 10:
            case 11:
                return R.layout.view_block_image;
            case 12:
                return R.layout.view_block_unordered_list;
            case 13:
                return R.layout.view_block_ordered_list;
            case 14:
                return R.layout.view_block_preformatted;
            case 22:
                return R.layout.view_block_table;
            default:
                return 0;
        }
    }

    /** The layout of a group block; it holds the group's blocks in context_group_body. */
    @LayoutRes
    default int groupLayoutArticleViewProvider(@Nullable String type) {
        return R.layout.view_block_group;
    }

}
