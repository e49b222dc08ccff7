/*
 * Sends app events as Google Analytics event hits. initialize creates the SDK tracker from
 * stringId when it is non-empty and from the integer id otherwise, and it must run before
 * tracking. trackEvent drops events whose name supportedEvents does not admit and lets optional
 * EventMappers rewrite the rest. track then turns the event into one hit: category, action and
 * numeric value come from reserved parameter keys with fixed defaults, the label is the event
 * name, and parameters prefixed with PARAM_CUSTOM_PREFIX become raw "&" parameters. Lifecycle
 * events are rewrapped as parameterless Events and follow the same path.
 */
package pl.lordator.android.lib.analytics.onet.google;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.analytics.onet.internal.EventMapper;
import pl.lordator.android.lib.analytics.onet.internal.SupportedEvents;
import pl.lordator.android.lib.toolkit.basic.L;

public class GoogleTracker implements Tracker {

    private static final String FLOW = GoogleTracker.class.getSimpleName();

    public static final String PARAM_CATEGORY = "GoogleTrackerCategory";
    public static final String PARAM_ACTION = "GoogleTrackerAction";
    public static final String PARAM_VALUE = "GoogleTrackerValue";
    /**
     * This prefix marks a parameter to be sent as a raw Google parameter. It is 11 characters
     * long, and getGoogleKey depends on that length.
     */
    public static final String PARAM_CUSTOM_PREFIX = "CustomPram#";
    /**
     * Key in eventMapperMap whose mapper applies to every supported event.
     */
    public static final String ALL_PARAMS = "*";
    public static final String GOOGLE_PARAM_PREFIX = "&";
    /**
     * A finished key must be longer than this, so "&" plus at least two characters.
     */
    public static final int MINIMUM_LENGTH_OF_GOOGLE_PARAM_KEY = 2;
    private static final String DEFAULT_ACTION = "View";
    private static final String DEFAULT_CATEGORY = "App";
    private static final String DEFAULT_VALUE = "0";

    private com.google.android.gms.analytics.Tracker tracker;
    @Nullable
    private String[] supportedEvents;
    @Nullable
    private Map<String, EventMapper> eventMapperMap;
    /**
     * Only one of id and stringId is set, by whichever constructor was used.
     */
    private int id;
    private String stringId;

    public GoogleTracker(int id, @Nullable String[] supportedEvents, @Nullable Map<String, EventMapper> eventMapperMap) {
        this.id = id;
        this.supportedEvents = supportedEvents;
        this.eventMapperMap = eventMapperMap;
    }

    public GoogleTracker(@NonNull String stringId, @Nullable String[] supportedEvents, @Nullable Map<String, EventMapper> eventMapperMap) {
        this.stringId = stringId;
        this.supportedEvents = supportedEvents;
        this.eventMapperMap = eventMapperMap;
    }

    public static GoogleTrackerBuilder builder() {
        return new GoogleTrackerBuilder();
    }


    @Override
    public void initialize(@NonNull Context context, @NonNull AnalyticsConfiguration configuration) {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);

        if (!TextUtils.isEmpty(stringId)) {
            this.tracker = analytics.newTracker(stringId);
        } else {
            this.tracker = analytics.newTracker(id);
        }
    }

    @Override
    public void trackApplicationLifecycle(@NonNull LifecycleEvent lifecycleEvent) {
        L.Printer printer = L.flow(FLOW);
        lifecycleEvent.getName();
        Objects.requireNonNull(printer);
        trackEvent(Event.builder().name(lifecycleEvent.getName()).build());
    }

    @Override
    public void trackEvent(@NonNull Event event) {
        if (SupportedEvents.isSupported(supportedEvents, event.getName())) {
            Event finalEvent = event;
            // The mapper keyed by the event's own name runs first, and the mapper keyed by
            // ALL_PARAMS then receives its result; a missing map or mapper leaves the event
            // unchanged.
            finalEvent = mapEvent(finalEvent, finalEvent.getName());
            finalEvent = mapEvent(finalEvent, ALL_PARAMS);
            event = finalEvent;
            track(finalEvent);
        }
        L.Printer printer = L.flow(FLOW);
        Objects.toString(event);
        Objects.requireNonNull(printer);
    }

    private Event mapEvent(@NonNull Event event, @NonNull String paramName) {

        return Optional.ofNullable(eventMapperMap)
                .map(map -> map.get(paramName))
                .map(mapper -> mapper.map(event))
                .orElse(event);
    }

    private void track(@NonNull Event event) {

        // Example: parameters {GoogleTrackerCategory: "Video", GoogleTrackerValue: 5} on event
        // "play" give category "Video", action "View", label "play" and value 5.
        HitBuilders.HitBuilder eventBuilder = new HitBuilders.EventBuilder()
                .setCategory(pickFromEvent(event, PARAM_CATEGORY, DEFAULT_CATEGORY))
                .setAction(pickFromEvent(event, PARAM_ACTION, DEFAULT_ACTION))
                .setLabel(event.getName())
                .setValue(pickValueFromEvent(event, PARAM_VALUE, DEFAULT_VALUE))
                .setAll(pickGoogleParametersFromEvent(event));

        tracker.send(eventBuilder.build());
    }

    /**
     * A null parameter map or an empty string value falls back to defaultValue; any other value is
     * sent as its String.valueOf text.
     */
    private String pickFromEvent(@NonNull Event event, @NonNull String paramName, @NonNull String defaultValue) {

        return Optional.ofNullable(event.getParameters())
                .map(param -> param.get(paramName))
                .map(String::valueOf)
                .filter(GoogleTracker::isNotEmptyText)
                .orElse(defaultValue);
    }

    private static boolean isNotEmptyText(String text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * The value must parse as a long. Something like "12.5" that does not parse falls back to
     * the default.
     */
    private long pickValueFromEvent(@NonNull Event event, @NonNull String paramName, @NonNull String defaultValue) {

        // defaultValue is also what gets parsed when the parameter text does not parse, so it must
        // itself be a valid long; "0" gives a value of 0.
        final String stringValue = Optional.ofNullable(event.getParameters())
                .map(param -> param.get(paramName))
                .map(String::valueOf)
                .filter(GoogleTracker::isNotEmptyValue)
                .orElse(defaultValue);
        try {
            return Long.parseLong(stringValue);
        } catch (NumberFormatException e) {
            return Long.parseLong(defaultValue);
        }
    }

    private static boolean isNotEmptyValue(String value) {
        return !TextUtils.isEmpty(value);
    }

    /**
     * Copies only entries whose key starts with PARAM_CUSTOM_PREFIX, keyed by getGoogleKey and
     * valued as text. Reserved keys such as PARAM_CATEGORY are not copied.
     */
    private Map<String, String> pickGoogleParametersFromEvent(@NonNull Event event) {

        final HashMap<String, String> parameters = new HashMap<>();
        if (event.getParameters() != null) {
            Stream.of(event.getParameters())
                    .filter(GoogleTracker::isCustomParameter)
                    .forEach(entry -> putGoogleParameter(parameters, entry));
        }

        return parameters;
    }

    private static boolean isCustomParameter(Map.Entry<String, Object> entry) {
        return entry.getKey() != null && entry.getKey().startsWith(PARAM_CUSTOM_PREFIX);
    }

    private void putGoogleParameter(HashMap<String, String> parameters, Map.Entry<String, Object> entry) {
        final String googleParamKey = getGoogleKey(entry.getKey());

        // Keys that getGoogleKey rejects come back as an empty string and fail this check too, so
        // they are skipped.
        if (googleParamKey.length() > MINIMUM_LENGTH_OF_GOOGLE_PARAM_KEY) {
            parameters.put(googleParamKey, String.valueOf(entry.getValue()));
        }
    }

    // Turns a "CustomPram#name" key into the Google parameter key "&name"
    @NonNull
    private String getGoogleKey(@NonNull String entryKey) {
        // With the 11-character prefix, the length test above 12 keeps keys with at least two
        // characters after the prefix. Example: "CustomPram#cd1" strips to "cd1" and becomes
        // "&cd1". "CustomPram#&a" strips to "&a" and keeps its own "&", but putGoogleParameter
        // then drops it because it has only two characters.
        return Optional.ofNullable(entryKey)
                .filter(GoogleTracker::isLongerThanTwelve)
                .map(GoogleTracker::stripPrefix)
                .filter(GoogleTracker::isLongerThanOne)
                .map(GoogleTracker::ensureGooglePrefix)
                .orElse("");
    }

    private static boolean isLongerThanTwelve(String str) {
        return str.length() > 12;
    }

    private static String stripPrefix(String str) {
        return str.substring(PARAM_CUSTOM_PREFIX.length());
    }

    private static boolean isLongerThanOne(String str) {
        return str.length() > GOOGLE_PARAM_PREFIX.length();
    }

    private static String ensureGooglePrefix(String str) {
        // A stripped key that already starts with "&" is not given a second one.
        return !str.startsWith(GOOGLE_PARAM_PREFIX) ? "&" + str : str;
    }
}
