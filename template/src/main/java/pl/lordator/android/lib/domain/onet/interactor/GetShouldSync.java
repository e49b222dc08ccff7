/*
 * Decides whether configuration should be synced again by reading from the repository the time
 * elapsed since the last configuration download and testing it against a ten-minute threshold.
 * When the repository emits no value, the answer defaults to true, so a missing elapsed time
 * always leads to a sync.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Subscriber;

import rx.Observable;

public class GetShouldSync extends UseCase {

    private static final int DURATION = 10;

    @NonNull
    private final ConfigRepository configRepository;

    @Inject
    public GetShouldSync(@NonNull ConfigRepository configRepository, @NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.configRepository = configRepository;
    }

    // Compares the elapsed time with DURATION minutes expressed in seconds.
    private static Boolean isElapsedOverTenMinutes(Integer elapsedTime) {
        // Strict comparison against 600: an elapsed value of 601 yields true, while exactly 600
        // yields false.
        Boolean isOver = TimeUnit.MINUTES.toSeconds(DURATION) < elapsedTime;
        return isOver;
    }

    @NonNull
    @Override
    public Observable<Boolean> buildUseCaseObservable(Object... parameters) {
        // defaultIfEmpty applies only when the source completes without emitting; each emitted
        // value is mapped on its own.
        return configRepository.timeElapsedSinceLastConfigDownload().map(GetShouldSync::isElapsedOverTenMinutes).defaultIfEmpty(Boolean.TRUE);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute(@NonNull Subscriber useCaseSubscriber, Object... parameters) {
        super.execute(useCaseSubscriber, parameters);
    }

}
