/*
 * Immutable carrier of a Gemius event type, name and parameter map. It is built either from a
 * lifecycle event, which has no parameters, or from an Event, whose parameters it keeps.
 */
package pl.lordator.android.lib.analytics.onet.gemius;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gemius.sdk.audience.BaseEvent;

import java.util.HashMap;
import java.util.Map;

import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;

public class GemiusEvent {

    @NonNull
    private final BaseEvent.EventType eventType;

    @NonNull
    private final String name;

    @NonNull
    private final Map<String, Object> parameters;

    public GemiusEvent(BaseEvent.EventType eventType, @NonNull LifecycleEvent lifecycleEvent) {
        this(eventType, lifecycleEvent.getName(), null);
    }

    public GemiusEvent(BaseEvent.EventType eventType, @NonNull Event event) {
        this(eventType, event.getName(), event.getParameters());
    }

    public GemiusEvent(BaseEvent.EventType eventType, @NonNull String name, @Nullable Map<String, Object> parameters) {
        this.name = name;
        this.eventType = eventType;
        // A null map is replaced by an empty HashMap, so getParameters never returns null and
        // Gemius.trackEvent can stream it. A non-null map is stored as given, not copied.
        this.parameters = parameters != null ? parameters : new HashMap<>();
    }

    @NonNull
    public BaseEvent.EventType getEventType() {
        return eventType;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public Map<String, Object> getParameters() {
        return parameters;
    }
}
