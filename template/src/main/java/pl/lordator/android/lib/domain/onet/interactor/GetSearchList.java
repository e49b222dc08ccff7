/*
 * Specialises GetList so that the list it fetches comes from the repository's search with a
 * NextQuery. The repository is passed up to the parent constructor and read back through the
 * inherited sneakPeekRepository field.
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

public class GetSearchList extends GetList {

    @Inject
    public GetSearchList(@NonNull SneakPeekRepository SneakPeekRepository,
            @NonNull ThreadExecutor threadExecutor,
            @NonNull PostExecutionThread postExecutionThread) {
        super(SneakPeekRepository, threadExecutor, postExecutionThread);
    }


    @NonNull
    @Override
    public Observable<SneakPeekList> getList(Object parameter) {
        return sneakPeekRepository
                .search((NextQuery) parameter);
    }

}
