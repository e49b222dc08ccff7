/*
 * Adapts the generic Tracker calls to Gemius. initialize creates the Gemius wrapper from the
 * stored host and script identifier, and both tracking methods first check the event name against
 * supportedEvents. A lifecycle event named APPLICATION_LAUNCHED is sent as a full page view; every
 * other supported lifecycle event and every supported custom event is sent as a partial page view.
 * initialize must run before any tracking call, since gemius is null until then.
 */
package pl.lordator.android.lib.analytics.onet.gemius;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gemius.sdk.audience.BaseEvent;

import java.util.Objects;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.analytics.onet.internal.SupportedEvents;
import pl.lordator.android.lib.toolkit.basic.L;

public class GemiusTracker implements Tracker {

    /**
     * Name of the logging flow, the class's simple name "GemiusTracker".
     */
    public static final String FLOW = GemiusTracker.class.getSimpleName();

    private final String[] supportedEvents;
    private final String hitCollectorHost;
    private final String scriptIdentifier;
    private Gemius gemius;

    public GemiusTracker(@Nullable String[] supportedEvents, @NonNull String hitCollectorHost, @NonNull String scriptIdentifier) {
        this.supportedEvents = supportedEvents;
        this.hitCollectorHost = hitCollectorHost;
        this.scriptIdentifier = scriptIdentifier;
    }

    public static GemiusTrackerBuilder builder() {
        return new GemiusTrackerBuilder();
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull AnalyticsConfiguration configuration) {
        gemius = new Gemius(context, configuration, hitCollectorHost, scriptIdentifier);
    }

    @Override
    public void trackApplicationLifecycle(@NonNull LifecycleEvent lifecycleEvent) {
        if (SupportedEvents.isSupported(supportedEvents, lifecycleEvent.getName())) {
            if ("APPLICATION_LAUNCHED".equals(lifecycleEvent.getName())) {
                // Example: a supported APPLICATION_LAUNCHED event yields a GemiusEvent of type
                // FULL_PAGEVIEW with ACTION set to that name and no extra parameters.
                gemius.trackEvent(new GemiusEvent(BaseEvent.EventType.FULL_PAGEVIEW, lifecycleEvent));
            } else {
                gemius.trackEvent(new GemiusEvent(BaseEvent.EventType.PARTIAL_PAGEVIEW, lifecycleEvent));
            }
            L.Printer printer = L.flow(FLOW);
            lifecycleEvent.getName();
            Objects.requireNonNull(printer);
        }
    }

    @Override
    public void trackEvent(@NonNull Event event) {

        if (SupportedEvents.isSupported(supportedEvents, event.getName())) {
            // Custom events carry their parameters along and are never sent as full page views.
            gemius.trackEvent(new GemiusEvent(BaseEvent.EventType.PARTIAL_PAGEVIEW, event));
            L.Printer printer = L.flow(FLOW);
            event.toString();
            Objects.requireNonNull(printer);
        }
    }
}
