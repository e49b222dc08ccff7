/*
 * Runs tasks on a pool of three daemon threads, all named job-executor, behind an unbounded queue.
 */
package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * Background thread pool on which use cases run their work.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    private static final int POOL_SIZE = 3;
    private static final int KEEP_ALIVE_SECONDS = 10;

    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public JobExecutor() {
        // Core and maximum sizes are equal, so with an unbounded queue the pool never exceeds
        // three threads and later tasks wait in line.
        threadPoolExecutor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
                    Thread thread = new Thread(runnable, "job-executor");
                    thread.setDaemon(true);
                    return thread;
                });
        // Lets even core threads stop after ten idle seconds; without it the three threads would
        // stay alive.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        threadPoolExecutor.execute(runnable);
    }
}
