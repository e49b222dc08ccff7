package pl.lordator.android.lib.analytics.onet.internal;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.analytics.onet.event.Event;

/**
 * Rewrites an event before a tracker sends it.
 */
public interface EventMapper {

    @NonNull
    Event map(@NonNull Event event);
}
