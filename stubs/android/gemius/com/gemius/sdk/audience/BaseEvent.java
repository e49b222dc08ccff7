// Stand-in for the Gemius audience SDK's event base (served only from Gemius's own repository).
package com.gemius.sdk.audience;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the event's script identifier, type and extra parameters as given; getExtraParameters
 * hands out the live map, in insertion order.
 */
public abstract class BaseEvent {

    public enum EventType {FULL_PAGEVIEW, PARTIAL_PAGEVIEW, SONAR, ACTION, DATA}

    protected String scriptIdentifier;
    protected EventType eventType;
    protected final Map<String, String> extraParameters = new LinkedHashMap<>();

    public void setScriptIdentifier(String scriptIdentifier) {
        this.scriptIdentifier = scriptIdentifier;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public void addExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public EventType getEventType() {
        return eventType;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    public String getScriptIdentifier() {
        return scriptIdentifier;
    }
}
