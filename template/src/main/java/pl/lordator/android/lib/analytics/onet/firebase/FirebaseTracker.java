/*
 * Sends app events to Firebase Analytics once initialize has fetched the FirebaseAnalytics
 * instance for the given context; until then firebaseAnalytics is null, so initialize must run
 * before any tracking call. trackEvent drops events whose name supportedEvents does not admit,
 * turns the parameter map into a Bundle and logs it under the event name. Lifecycle events are
 * rewrapped as parameterless events and take the same path. While the Bundle is built, entries
 * whose key carries PARAM_CUSTOM_PREFIX go to user properties instead of the Bundle.
 */
package pl.lordator.android.lib.analytics.onet.firebase;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.analytics.onet.internal.SupportedEvents;

public class FirebaseTracker implements Tracker {

    public static final String EMPTY = "";
    /**
     * Keys starting with this text become Firebase user properties, and the text is removed to get
     * the property name.
     */
    public static final String PARAM_CUSTOM_PREFIX = "FirebaseUserProperty#";

    private FirebaseAnalytics firebaseAnalytics;
    private String[] supportedEvents;

    public FirebaseTracker(String[] supportedEvents) {
        this.supportedEvents = supportedEvents;
    }


    public static FirebaseTrackerBuilder builder() {
        return new FirebaseTrackerBuilder();
    }

    /**
     * Returns an empty Bundle for a null or empty map. Otherwise it skips entries with a null or
     * empty key or a null value before placing each of the rest.
     */
    private Bundle createFirebaseLogEventBundle(@Nullable Map<String, Object> parameters) {
        Bundle bundle = new Bundle();
        if (parameters != null && !parameters.isEmpty()) {
            Stream.of(parameters)
                    .filter(FirebaseTracker::hasKey)
                    .filter(FirebaseTracker::hasValue)
                    .forEach(entry -> putEntryInBundle(bundle, entry));
        }
        return bundle;
    }

    private static boolean hasKey(Map.Entry<String, Object> entry) {
        return !TextUtils.isEmpty(entry.getKey());
    }

    private static boolean hasValue(Map.Entry<String, Object> entry) {
        return entry.getValue() != null;
    }

    /**
     * Only Boolean and Integer keep their type; any other value, such as a Long or Double, is
     * stored as its String.valueOf text. Example: key "FirebaseUserProperty#plan" with value 3
     * calls setUserProperty("plan", "3") and adds nothing to the bundle.
     */
    private void putEntryInBundle(Bundle bundle, Map.Entry<String, Object> entry) {

        final String key = entry.getKey();
        final Object value = entry.getValue();

        if (entry.getKey().startsWith(PARAM_CUSTOM_PREFIX)) {
            // replaceAll removes every occurrence of the prefix in the key, not only the leading
            // one; '#' has no regex meaning here, so the prefix matches literally.
            setUserProperty(key.replaceAll(PARAM_CUSTOM_PREFIX, EMPTY), String.valueOf(value));
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else {
            final String stringValue = String.valueOf(value);
            // string values are cut to at most 100 characters
            final String limitedStringValue = stringValue.length() > 100 ? stringValue.substring(0, 100) : stringValue;
            bundle.putString(key, limitedStringValue);
        }
    }

    private void track(@NonNull Event event, Bundle bld) {
        firebaseAnalytics.logEvent(event.getName(), bld);
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull AnalyticsConfiguration configuration) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void setUserProperty(String key, String value) {
        firebaseAnalytics.setUserProperty(key, value);
    }

    @Override
    public void trackApplicationLifecycle(@NonNull LifecycleEvent lifecycleEvent) {
        // The lifecycle name becomes an Event with no parameters, so trackEvent still filters it
        // by supportedEvents.
        trackEvent(Event.builder().name(lifecycleEvent.getName()).build());
    }

    @Override
    public void trackEvent(@NonNull Event event) {

        if (SupportedEvents.isSupported(supportedEvents, event.getName())) {
            track(event, createFirebaseLogEventBundle(event.getParameters()));
        }
    }
}
