/*
 * Holds an analytics event: a name and a map of parameter values. Events are built through
 * EventBuilder, which checks the name and collects String, Integer or Boolean parameters.
 * OnetAnalytics.trackEvent sends them on to each tracker.
 */
package pl.lordator.android.lib.analytics.onet.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class Event {
    private String name;
    private Map<String, Object> parameters;

    public static EventBuilder builder() {
        return new EventBuilder();
    }

    public String getName() {
        return this.name;
    }

    public Map<String, Object> getParameters() {
        return this.parameters;
    }

    @Override
    public String toString() {
        return "Event(name=" + this.getName() + ", parameters=" + this.getParameters() + ")";
    }

    /**
     * Ignores the receiver's data and returns a new Event with the given name and a null parameter
     * map.
     */
    public Event withName(String name) {
        Event event = new Event();
        event.name = name;
        return event;
    }

    /**
     * Source-retained name constants, marked deprecated.
     */
    @Deprecated
    @Retention(RetentionPolicy.SOURCE)
    public @interface Name {
        String FIRST_VIEW_RENDERED = "FIRST_VIEW_RENDERED";
        String BITPLACES_PERMISSION_ON = "BITPLACES_PERMISSION_ON";
        String BITPLACES_LIST = "BITPLACES_LIST";
        String BITPLACES_DETAIL = "BITPLACES_DETAIL";
        String BITPLACES_ONBOARDING = "BITPLACES_ONBOARDING";
        String MENU_BITPLACES = "MENU_BITPLACES";
        String LIST_LOADED = "LIST_LOADED";
        String DETAIL_LOADED = "DETAIL_LOADED";
        String LIST_SELECTED = "LIST_SELECTED";
        String DETAIL_FROM_LIST = "DETAIL_FROM_LIST";
        String PLAYER_INIT_STARTED = "PLAYER_INIT_STARTED";
        String PLAYER_INIT_ENDED = "PLAYER_INIT_ENDED";
    }

    public static final class EventBuilder {
        private String name;
        private Map<String, Object> parameters;

        public EventBuilder() {
            // Each builder has its own map. build() hands that same map to the event, so calling
            // parameter() after build() also changes events that were already built.
            this.parameters = new HashMap<>();
        }

        public Event build() {
            // A name that was never set causes a NullPointerException here, and an empty name
            // causes an IllegalStateException.
            if (name.isEmpty()) throw new IllegalStateException("Name cannot be empty");
            Event event = new Event();
            event.name = this.name;
            event.parameters = this.parameters;
            return event;
        }

        public EventBuilder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Adding a key a second time overwrites the earlier value, whatever its type.
         */
        public EventBuilder parameter(String key, String value) {
            this.parameters.put(key, value);
            return this;
        }

        public EventBuilder parameter(String key, Integer value) {
            this.parameters.put(key, value);
            return this;
        }

        public EventBuilder parameter(String key, Boolean value) {
            this.parameters.put(key, value);
            return this;
        }
    }

}
