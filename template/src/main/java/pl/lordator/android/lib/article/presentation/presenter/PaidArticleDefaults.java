package pl.lordator.android.lib.article.presentation.presenter;

import pl.lordator.android.lib.domain.article.interactor.GetArticle;

/**
 * What an article use case takes as paid when the caller does not say.
 */
public final class PaidArticleDefaults {

    public static final GetArticle.GetPaidArticle defaultPaidArticle = GetArticle::neverPaid;

    private PaidArticleDefaults() {}
}
