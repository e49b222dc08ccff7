/*
 * Source of RelatedList items for an article; the second overload takes a nullable last fetched
 * id.
 */
package pl.lordator.android.lib.domain.article.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.domain.article.model.related.RelatedList;

import rx.Observable;

public interface RelatedRepository {

	@NonNull Observable<RelatedList> related(@NonNull String articleId);
	@NonNull Observable<RelatedList> related(@NonNull String articleId, @Nullable String lastFetchedId);
}
