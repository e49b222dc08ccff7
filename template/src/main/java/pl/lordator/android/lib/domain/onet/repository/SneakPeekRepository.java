package pl.lordator.android.lib.domain.onet.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;

import rx.Observable;

/**
 * Lists of sneak peeks (article previews): pages of a category, search results, taxonomy lists.
 */
public interface SneakPeekRepository {

    @NonNull
    Observable<SneakPeekList> search(@NonNull NextQuery nextQuery);

    Observable<SneakPeekList> sneakPeakListByTaxonomy(@NonNull NextQuery nextQuery);

    @NonNull
    Observable<SneakPeekList> sneakPeekList(@NonNull NextQuery nextQuery);

    @NonNull
    Observable<SneakPeekList> sneakPeekList(@NonNull NextQuery nextQuery, boolean doNotUseCachedResult);
}
