package pl.lordator.android.lib.analytics.onet.internal;

import androidx.annotation.Nullable;

/**
 * Decides whether a tracker takes an event: a tracker built without a list takes every event.
 */
public final class SupportedEvents {

    private SupportedEvents() {
    }

    public static boolean isSupported(@Nullable String[] supportedEvents, @Nullable String eventName) {
        if (supportedEvents == null) {
            return true;
        }
        for (String supportedEvent : supportedEvents) {
            if (supportedEvent != null && supportedEvent.equals(eventName)) {
                return true;
            }
        }
        return false;
    }
}
