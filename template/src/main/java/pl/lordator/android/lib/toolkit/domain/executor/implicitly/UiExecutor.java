package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

import reactive.Scheduler;

import uischedulers.RxSchedulers;

/**
 * UiExecutor providing the {@link RxSchedulers#mainThread()} scheduler.
 */
@Singleton
public class UiExecutor implements PostExecutionThread {

    @Inject
    public UiExecutor() {
        //no-op
    }

    /**
     * Every use case built with this executor delivers its results on the main thread.
     */
    @Override
    public Scheduler getScheduler() {
        return RxSchedulers.mainThread();
    }
}
