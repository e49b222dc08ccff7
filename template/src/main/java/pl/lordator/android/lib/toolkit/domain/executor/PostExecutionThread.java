package pl.lordator.android.lib.toolkit.domain.executor;

import rx.Scheduler;

/**
 * Provides the scheduler on which use case results are observed.
 */
public interface PostExecutionThread {

    /**
     * Schedulers.from and observeOn call this on every execution.
     */
    Scheduler getScheduler();
}
