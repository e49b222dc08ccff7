/*
 * Told when all comments of the given article should be shown.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import pl.lordator.android.lib.article.presentation.model.ArticleModel;

public interface CommentsCallback {
    void onShowAllCommentsClicked(ArticleModel articleModel);
}
