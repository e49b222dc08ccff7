/*
 * Use case whose buildUseCaseObservable passes its first parameter to getList, which returns an
 * Observable of SneakPeekList. Callers must supply at least one parameter, because params[0] is
 * read without a length check.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

public class GetList extends UseCase {

	@NonNull
	public final SneakPeekRepository sneakPeekRepository;

	@Inject
	public GetList(@NonNull SneakPeekRepository sneakPeekRepository, @NonNull ThreadExecutor threadExecutor,
			@NonNull PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.sneakPeekRepository = sneakPeekRepository;
	}

	@NonNull
	@Override
	public Observable buildUseCaseObservable(Object... params) {
		// An empty params array throws ArrayIndexOutOfBoundsException here.
		return getList(params[0]);
	}

	@NonNull
	public Observable<SneakPeekList> getList(Object nextQueryObject) {
		return Observable.empty();
	}
}
