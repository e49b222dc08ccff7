/*
 * Implements the domain ArticleIdRepository by handing each article URL to OnetDataStoreFactory
 * and returning its Observable of the article id unchanged. The repository adds no caching or
 * mapping of its own.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;

import rx.Observable;

public class ArticleIdDataRepository implements ArticleIdRepository {
    @NonNull
    private final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public ArticleIdDataRepository(@NonNull OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @NonNull
    @Override
    public Observable<String> articleId(@NonNull String articleUrl) {
        return onetDataStoreFactory.articleId(articleUrl);
    }
}
