// Stand-in for the in-house event API library (EventApi, AppEvent), whose library and server
// can't be had here. It keeps the configuration it is given and sends nothing.
package pl.lordator.lib.android.eventapi.appevent;

import android.app.Application;

public final class AppEvent {
    private static AppEventConfig config;

    private AppEvent() {
    }

    public static void init(Application application, AppEventConfig appEventConfig) {
        config = appEventConfig;
    }

    /** The configuration of the last init, or null before it. */
    public static AppEventConfig getConfig() {
        return config;
    }
}
