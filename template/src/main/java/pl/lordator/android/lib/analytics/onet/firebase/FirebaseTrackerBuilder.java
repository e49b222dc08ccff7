/*
 * Keeps the event names given to setSupportedEvents and passes that array, or null when it was
 * never called, to the FirebaseTracker constructor.
 */
package pl.lordator.android.lib.analytics.onet.firebase;

import androidx.annotation.Nullable;

/**
 * Without setSupportedEvents the tracker takes every event.
 */
public class FirebaseTrackerBuilder {

    private String[] supportedEvents;

    public FirebaseTracker build() {
        return new FirebaseTracker(supportedEvents);
    }

    public FirebaseTrackerBuilder setSupportedEvents(@Nullable String... supportedEvents) {
        this.supportedEvents = supportedEvents;
        return this;
    }
}
