/*
 * Contract for every analytics tracker: one method takes the app context and analytics
 * configuration, and the other two receive lifecycle events and custom events.
 */
package pl.lordator.android.lib.analytics.onet;

import android.content.Context;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;

/**
 * Receives the application's lifecycle and custom events.
 */
public interface Tracker {

    void initialize(@NonNull Context context, @NonNull AnalyticsConfiguration analyticsConfiguration);

    void trackApplicationLifecycle(@NonNull LifecycleEvent event);

    void trackEvent(@NonNull Event event);
}
