/*
 * Reuses GetSearchList's wiring but swaps the data source: the list comes from the repository's
 * taxonomy lookup instead of its search, still keyed by a NextQuery.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;

public class GetTagList extends GetSearchList {

    @Inject
    public GetTagList(@NonNull SneakPeekRepository SneakPeekRepository,
            @NonNull ThreadExecutor threadExecutor,
            @NonNull PostExecutionThread postExecutionThread) {
        super(SneakPeekRepository, threadExecutor, postExecutionThread);
    }


    @NonNull
    @Override
    public Observable<SneakPeekList> getList(Object parameter) {
        return sneakPeekRepository
                .sneakPeakListByTaxonomy((NextQuery) parameter);
    }

}
