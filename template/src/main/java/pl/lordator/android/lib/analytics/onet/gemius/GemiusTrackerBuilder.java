/*
 * Collects the supported event names, hit collector host and script identifier for a
 * GemiusTracker. build checks nothing, so any value not set is passed on as null.
 */
package pl.lordator.android.lib.analytics.onet.gemius;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GemiusTrackerBuilder {

    private String[] supportedEvents;
    private String hitCollectorHost;
    private String scriptIdentifier;

    public GemiusTracker build() {
        return new GemiusTracker(supportedEvents, hitCollectorHost, scriptIdentifier);
    }

    /**
     * Being varargs, a call with no arguments stores an empty array, while passing null stores
     * null.
     */
    public GemiusTrackerBuilder setSupportedEvents(@Nullable String... supportedEvents) {
        this.supportedEvents = supportedEvents;
        return this;
    }

    public GemiusTrackerBuilder withHitCollectorHost(@NonNull String hitCollectorHost) {
        this.hitCollectorHost = hitCollectorHost;
        return this;
    }

    public GemiusTrackerBuilder withScriptIdentifier(@NonNull String scriptIdentifier) {
        this.scriptIdentifier = scriptIdentifier;
        return this;
    }
}
