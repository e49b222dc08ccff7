/*
 * Turns a NextQuery, plus an optional refresh flag, into the repository's sneak peek list
 * observable. It runs as a UseCase with the injected executor and post-execution thread.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Subscriber;

import rx.Observable;

public class GetSneakPeekList extends UseCase {

    @NonNull
    private final SneakPeekRepository sneakPeekRepository;

    @Inject
    public GetSneakPeekList(@NonNull SneakPeekRepository sneakPeekRepository, @NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.sneakPeekRepository = sneakPeekRepository;
    }

    @NonNull
    @Override
    public Observable buildUseCaseObservable(Object... parameters) {
        // The first parameter is required and must be a NextQuery; calling with no parameters
        // throws ArrayIndexOutOfBoundsException.
        NextQuery nextQuery = (NextQuery) parameters[0];
        // Refresh defaults to false when only the query is passed. With parameters {query}
        // shouldRefresh stays false; with {query, true} it becomes true. Any parameter after the
        // second is ignored.
        boolean shouldRefresh = false;
        if (parameters.length > 1) {
            shouldRefresh = (Boolean) parameters[1];
        }

        return sneakPeekRepository.sneakPeekList(nextQuery, shouldRefresh);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute(@NonNull Subscriber useCaseSubscriber, Object... parameters) {
        super.execute(useCaseSubscriber, parameters);
    }

}
