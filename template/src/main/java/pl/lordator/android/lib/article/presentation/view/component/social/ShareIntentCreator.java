/*
 * Remembers the share model of the last rendered article for the toolbar. getShareModel gives null
 * until onRender has run.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;

/** Keeps what the toolbar's share action of the shown article sends. */
public class ShareIntentCreator {

    @Nullable
    private ArticleFragment.ShareModel shareModel;

    /**
     * Each render overwrites the stored model with the new article's.
     */
    public void onRender(@NonNull ArticleModel articleModel) {
        shareModel = articleModel.getSocial();
    }

    @Nullable
    public ArticleFragment.ShareModel getShareModel() {
        return shareModel;
    }
}
