package pl.lordator.android.lib.article.presentation.presenter;

import pl.lordator.android.lib.domain.article.interactor.GetArticle;

/** The paid-article check GetArticle uses when its caller gives none. */
public final class PaidArticleDefaults {

    public static final GetArticle.GetPaidArticle defaultPaidArticle = GetArticle::neverPaid;

    private PaidArticleDefaults() {
    }
}
