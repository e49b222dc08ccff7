package pl.lordator.android.lib.toolkit.domain.interactor;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This abstraction represents an execution unit for different use cases.
 */
public abstract class ObservableUseCase<T, P> {

    /**
     * Must also be an Executor, since Schedulers.from wraps it.
     */
    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final PostExecutionThread postExecutionThread;

    public ObservableUseCase(@NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current use case.
     */
    @NonNull
    public abstract Observable<T> action(P param);

    /**
     * Subscribes the observable on the thread executor and observes it on the post execution thread.
     *
     * @return An observable of type T
     */
    private Observable<T> execute(Observable<T> observable) {
        // subscribeOn moves subscription and upstream work to the thread executor; observeOn
        // delivers items and terminal events on the post execution thread. The observable is not
        // subscribed here.
        return observable
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
    }

    /**
     * Builds the observable for the given param and applies the execution schedulers to it.
     *
     * @param param the param that will be needed to build certain Observables
     */
    public Observable<T> call(P param) {
        // action is called again on each call, so each call gets a freshly built observable. The
        // caller owns the resulting subscription; this class keeps none.
        return execute(action(param));
    }
}
