/*
 * Source of Article objects by id, with overloads that add a refresh flag and a GetPaidArticle
 * handler.
 */
package pl.lordator.android.lib.domain.article.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;

import rx.Observable;

public interface ArticleRepository {

	@NonNull
	Observable<Article> article(@NonNull String id);

	@NonNull
	Observable<Article> article(@NonNull String id, boolean forceRefresh);

    /**
     * Passes the GetArticle.GetPaidArticle handler through to the implementation, along with the
     * id and the refresh flag.
     */
    @NonNull
    Observable<Article> article(@NonNull String id, boolean forceRefresh, @NonNull GetArticle.GetPaidArticle getPaidArticle);
}
