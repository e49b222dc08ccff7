/*
 * Supplies the Android main-thread scheduler as the post-execution thread, so use case results are
 * observed on the UI thread.
 */
package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

import rx.Scheduler;

import rx.android.schedulers.AndroidSchedulers;

/**
 * UiExecutor providing the {@link AndroidSchedulers#mainThread()} scheduler.
 */
@Singleton
public class UiExecutor implements PostExecutionThread {

    @Inject
    public UiExecutor() {
        //no-op
    }

    @Override
    public Scheduler getScheduler() {
        // Asks RxAndroid for the scheduler on each call instead of storing it.
        return AndroidSchedulers.mainThread();
    }
}
