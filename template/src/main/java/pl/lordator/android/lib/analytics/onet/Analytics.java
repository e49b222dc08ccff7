package pl.lordator.android.lib.analytics.onet;

import androidx.annotation.NonNull;

/**
 * A tracker that also hands out the trackers registered with it.
 */
public interface Analytics extends Tracker {

    @NonNull
    Tracker getTracker();

    @NonNull
    <T extends Tracker> T getTracker(Class<T> trackerType);
}
