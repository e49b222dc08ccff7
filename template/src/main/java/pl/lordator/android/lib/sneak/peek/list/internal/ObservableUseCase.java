/*
 * Adapts a ready Observable into a UseCase: the constructor passes both executors to the base
 * UseCase, and buildUseCaseObservable returns the caller's first parameter as the stream to run.
 */
package pl.lordator.android.lib.sneak.peek.list.internal;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import rx.Subscriber;

import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

public class ObservableUseCase extends UseCase {

  @Inject
  public ObservableUseCase(@NonNull ThreadExecutor threadExecutor,
      @NonNull PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
  }

  @Override
  @NonNull public Observable buildUseCaseObservable(Object... params) {
    int length = params.length;
    Preconditions preconditions = Preconditions.INSTANCE;
    boolean isObservable = params[0] instanceof Observable;
    // The first parameter is the observable to run
    return (Observable) params[0];
  }

  @Override
  public void execute(@NonNull Subscriber observer, Object... params) {
    super.execute(observer, params);
  }
}
