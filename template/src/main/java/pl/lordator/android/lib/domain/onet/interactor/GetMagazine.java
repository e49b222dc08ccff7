/*
 * Use case that asks MagazineRepository for the magazine page described by a NextQuery. params[0]
 * must be a NextQuery and an optional params[1] boolean forces a refresh. The execute override
 * delegates to the base class.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Subscriber;

import rx.Observable;

public class GetMagazine extends UseCase {

	@NonNull
	private final MagazineRepository magazineRepository;

	@Inject
	public GetMagazine(@NonNull MagazineRepository magazineRepository, @NonNull ThreadExecutor threadExecutor,
			@NonNull PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.magazineRepository = magazineRepository;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	@Override
	public Observable buildUseCaseObservable(Object... params) {
		// A missing or wrongly typed first parameter fails here with an exception, before the
		// repository is called.
		NextQuery nextQuery = (NextQuery) params[0];

		boolean refresher = false;
		// The refresh flag stays false when only the query is passed.
		if (params.length > 1) {
			refresher = (boolean) params[1];
		}
		return magazineRepository.magazine(nextQuery, refresher);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void execute(@NonNull Subscriber callback, Object... params) {
		super.execute(callback, params);
	}
}
