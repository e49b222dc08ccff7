/*
 * Two process-wide executors: a scheduled pool of two threads for background work and a handler on
 * the main looper.
 */
package pl.lordator.lib.sponsoring.internal.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs the library's work on a small background pool and its callbacks on the main thread.
 */
public final class ThreadScheduler {

    /**
     * Each thread is named "sponsoring" and is a daemon, so it does not keep the JVM alive.
     */
    private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "sponsoring");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * runOnMain posts to the main looper's queue, so the task never runs inline, even when it is
     * called from the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadScheduler() {
    }

    public static void runOnMain(@NonNull Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void runOnThread(@NonNull Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static void runOnThread(@NonNull Runnable runnable, long delayMillis) {
        // The delay is counted from this call. An exception thrown by the task is held in the
        // returned future, which is discarded here, so it goes unreported.
        EXECUTOR.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }
}
