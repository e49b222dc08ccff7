package pl.lordator.android.lib.toolkit.domain.interactor;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Subscriber;

import rx.Observable;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This abstraction allows to UseCases to return typed Observables
 */
public abstract class TypedUseCase<T> extends UseCase {

    public TypedUseCase(@NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    /**
     * Builds the typed {@link Observable} for the given params.
     *
     * @param params optional list of parameters that will be needed to build certain Observables
     */
    @NonNull
    @Override
    public abstract Observable<T> buildUseCaseObservable(Object... params);

    /**
     * The cast holds because subclasses must return Observable<T> from buildUseCaseObservable,
     * which bareObservable delegates to.
     */
    @Override
    public Observable<T> bareObservable(Object... params) {
        return (Observable<T>) super.bareObservable(params);
    }

    /**
     * Typed entry point; it shares the subscription tracking in UseCase, so unsubscribe() cancels
     * it.
     */
    public void executeTyped(@NonNull Subscriber<T> useCaseSubscriber, Object... params) {
        super.execute(useCaseSubscriber, params);
    }

    /**
     * Executes the current use case.
     *
     * @deprecated Use {@link #executeTyped(Subscriber, Object...)}, which takes a typed subscriber.
     */
    @Deprecated
    @Override
    public void execute(@NonNull final Subscriber useCaseSubscriber, Object... params) {
        // Behaves exactly like executeTyped, but the compiler cannot check the subscriber type.
        super.execute(useCaseSubscriber, params);
    }
}
