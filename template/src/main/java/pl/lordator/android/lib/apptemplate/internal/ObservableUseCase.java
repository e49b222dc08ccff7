/*
 * Adapts a ready-made Observable to the toolkit UseCase base class, which receives the thread
 * executor and post-execution thread at construction. execute passes its subscriber and arguments
 * unchanged to the base class.
 */
package pl.lordator.android.lib.apptemplate.internal;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Subscriber;

import rx.Observable;

public class ObservableUseCase extends UseCase {

    @Inject
    public ObservableUseCase(@NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    // The first parameter is expected to be the observable to run.
    @NonNull
    @Override
    public Observable buildUseCaseObservable(Object... params) {
        // An empty params array throws ArrayIndexOutOfBoundsException, and a first argument that
        // is not an Observable throws ClassCastException. Any further arguments are ignored.
        return (Observable) params[0];
    }

    @Override
    public void execute(@NonNull Subscriber subscriber, Object... params) {
        super.execute(subscriber, params);
    }
}
