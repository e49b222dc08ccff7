/*
 * Supplies a magazine for a query as an RxJava Observable. The second overload adds a disableCache
 * flag, while the first takes only the query.
 */
package pl.lordator.android.lib.domain.onet.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NextQuery;

import rx.Observable;

/**
 * Magazines by their query.
 */
public interface MagazineRepository {

    Observable<Magazine> magazine(@NonNull NextQuery query);

    Observable<Magazine> magazine(@NonNull NextQuery query, boolean disableCache);
}
