/*
 * Turns article requests into detail queries on the held OnetDataStoreFactory. The three article
 * overloads chain downward: the URL-only form disables no cache, the two-argument form adds a paid
 * check that always answers false, and the full form splits the URL with UuidExtractor and passes
 * both UUIDs, the cache flag and the paid check to detail.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;

import rx.Observable;

public class ArticleDataRepository implements ArticleRepository {
    @NonNull
    private final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public ArticleDataRepository(@NonNull OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @NonNull
    @Override
    public Observable<Article> article(@NonNull String articleUrl) {
        // Same as article(articleUrl, false), so the cache stays enabled unless a caller asks
        // otherwise.
        return article(articleUrl, false);
    }

    @NonNull
    @Override
    public Observable<Article> article(@NonNull String articleUrl, boolean disableCache) {
        // The default paid check answers false for every article.
        return article(articleUrl, disableCache, article -> false);
    }

    @NonNull
    @Override
    public Observable<Article> article(@NonNull String articleUrl, boolean disableCache,
                                   @NonNull GetArticle.GetPaidArticle paidArticleInfo) {
        // The URL is split into article and service UUIDs, and the data store is queried with
        // those rather than with the URL.
        final UuidExtractor uuidExtractor = new UuidExtractor(articleUrl);
        // The UUIDs are extracted when article is called, not when the returned Observable is
        // subscribed to. The Observable itself comes straight from detail, unchanged.
        return onetDataStoreFactory.detail(uuidExtractor.getArticleUuid(), uuidExtractor.getServiceUuid(),
                disableCache, paidArticleInfo);
    }
}
