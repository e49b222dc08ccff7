/*
 * Adapts PaidContentVerifier to the article library's callback: the library passes each article to
 * isPaid, and the answer is whatever isPaidArticle decides.
 */
package pl.lordator.android.lib.apptemplate.paywall.delegate;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.article.model.Article;

/**
 * Tells the article library which articles are paid, by the app's paid flags.
 */
public class ArticlePaidContentDelegate implements ArticleConfiguration.PaidContentDelegate {
    /**
     * Set once in the constructor; it is the delegate's only state, so one instance can answer for
     * any number of articles.
     */
    @NonNull
    private final PaidContentVerifier paidContentVerifier;

    public ArticlePaidContentDelegate(@NonNull PaidContentVerifier paidContentVerifier) {
        this.paidContentVerifier = paidContentVerifier;
    }

    @Override
    public boolean isPaid(@NonNull Article article) {
        return paidContentVerifier.isPaidArticle(article);
    }
}
