/*
 * Exposes a region lookup by coordinates as a UseCase, handing the executor and post-execution
 * thread to the parent and the repository call to buildUseCaseObservable.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.repository.RegionRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Subscriber;

import rx.Observable;

public class GetRegionForLocation extends UseCase {

    private RegionRepository regionRepository;

    @Inject
    public GetRegionForLocation(@NonNull ThreadExecutor threadExecutor,
            @NonNull PostExecutionThread postExecutionThread,
            RegionRepository regionRepository) {
        super(threadExecutor, postExecutionThread);
        this.regionRepository = regionRepository;
    }

    @NonNull
    @Override
    public Observable buildUseCaseObservable(Object... parameters) {
        // Expects two Float coordinates.
        return regionRepository.fromLocation((Float) parameters[0], (Float) parameters[1]);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute(@NonNull Subscriber useCaseSubscriber, Object... parameters) {
        super.execute(useCaseSubscriber, parameters);
    }
}
