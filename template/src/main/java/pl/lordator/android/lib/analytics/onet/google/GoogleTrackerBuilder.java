/*
 * Collects the settings for a GoogleTracker and picks its constructor in build. A non-empty
 * stringId wins; otherwise the integer id is used, which stays 0 if withId was never called. The
 * supported events array and the mapper map are handed over as held, not copied, so the built
 * tracker shares them with this builder.
 */
package pl.lordator.android.lib.analytics.onet.google;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import pl.lordator.android.lib.analytics.onet.internal.EventMapper;

public class GoogleTrackerBuilder {
    private int id;
    @Nullable
    private String stringId;
    @Nullable
    private String[] supportedEvents;
    @Nullable
    private Map<String, EventMapper> eventMapperMap;

    public GoogleTrackerBuilder setSupportedEvents(@NonNull String... supportedEvents) {
        this.supportedEvents = supportedEvents;
        return this;
    }

    public GoogleTrackerBuilder withId(int id) {
        this.id = id;
        return this;
    }

    public GoogleTrackerBuilder withStringId(@NonNull String stringId) {
        this.stringId = stringId;
        return this;
    }

    public GoogleTrackerBuilder setEventMapperMap(@Nullable Map<String, EventMapper> eventMapperMap) {
        this.eventMapperMap = eventMapperMap;
        return this;
    }

    /**
     * paramName is an event name or GoogleTracker.ALL_PARAMS. The map is created on first use, but
     * if one came from setEventMapperMap, the mapper is added to that caller's map. A later
     * setEventMapperMap call replaces all mappers added this way.
     */
    public GoogleTrackerBuilder addEventMapper(@NonNull String paramName,@NonNull EventMapper eventMapper) {

        if (eventMapperMap == null) {
            eventMapperMap = new HashMap<>();
        }
        eventMapperMap.put(paramName,eventMapper);
        return this;
    }


    public GoogleTracker build() {
        return TextUtils.isEmpty(stringId)
                ? new GoogleTracker(id, supportedEvents, eventMapperMap)
                : new GoogleTracker(stringId, supportedEvents, eventMapperMap);
    }
}
