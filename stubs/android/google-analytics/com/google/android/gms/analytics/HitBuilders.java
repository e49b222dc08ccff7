// Stand-in for Google Analytics v3's HitBuilders: builds the hit parameter map with the
// Measurement Protocol keys (&t, &ec, &ea, &el, &ev).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * build returns a copy of the parameters that were set, and only those: this builder has none of
 * the real e-commerce product, promotion or impression fields that the real build merges in.
 */
public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder> {
        private final Map<String, String> params = new HashMap<>();

        @SuppressWarnings("unchecked")
        public final T set(String paramName, String paramValue) {
            if (paramName != null) {
                params.put(paramName, paramValue);
            }
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public final T setAll(Map<String, String> params) {
            if (params != null) {
                this.params.putAll(params);
            }
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }

        public EventBuilder setValue(long value) {
            return set("&ev", Long.toString(value));
        }
    }
}
