/*
 * Declares what an article screen must support beyond the generic load states in UiView and text
 * sizing: paid content that is set up, loaded from a URL, refreshed and rendered, plus audio on
 * and off, adult and login gates, and re-injection.
 */
package pl.lordator.android.lib.article.presentation.view;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.text.TextSizeFactor;
import pl.lordator.android.lib.domain.article.model.Article;

public interface ArticleView extends UiView<ArticleModel>, TextSizeFactor {
    boolean canCreateNativeArticle(Article article);

    void initializePayableContent(@NonNull ArticleModel articleModel);

    void loadUrlToPaidView(@NonNull String url);

    void refreshContentVisibility();

    void refreshPaidContent();

    void renderPaidContent();

    void showAdult();

    void showAudioDisabled();

    void showAudioEnabled();

    void showLogin();

    void updateInjections();
}
