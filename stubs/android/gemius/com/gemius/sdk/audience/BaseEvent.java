// Stand-in for the Gemius SDK's com.gemius.sdk.audience.BaseEvent: an event type and its extra
// parameters.
package com.gemius.sdk.audience;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseEvent {

    public enum EventType {
        FULL_PAGEVIEW,
        PARTIAL_PAGEVIEW,
        ACTION,
        DATA,
        STREAM
    }

    protected final Context context;
    private EventType eventType;
    private final Map<String, String> extraParameters = new LinkedHashMap<>();

    protected BaseEvent(Context context) {
        this.context = context;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void addExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    public abstract void sendEvent();
}
