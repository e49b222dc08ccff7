/*
 * Source that resolves a URL to an article id, emitted through an Observable.
 */
package pl.lordator.android.lib.domain.article.repository;

import androidx.annotation.NonNull;

import rx.Observable;

public interface ArticleIdRepository {

	@NonNull Observable<String> articleId(@NonNull String url);
}
