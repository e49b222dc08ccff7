/*
 * Reads wall-clock time in whole seconds and measures the time since a stored second count.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import java.util.concurrent.TimeUnit;

/**
 * Store times of cached entities, in seconds.
 */
final class StorageTiming {

    private StorageTiming() {}

    static long currentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

    /**
     * For example, a store time of 1000 with now at 1060 gives 60. Milliseconds are truncated
     * first, so 1999 ms counts as 1 s.
     */
    static Integer secondsElapsed(long storeTimeSeconds) {
        return (int) (currentTimeSeconds() - storeTimeSeconds);
    }
}
