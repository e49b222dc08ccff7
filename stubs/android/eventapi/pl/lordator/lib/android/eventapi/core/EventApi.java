// Stand-in for the in-house event API library (EventApi, AppEvent), whose library and server
// can't be had here. It keeps the configuration it is given and sends nothing.
package pl.lordator.lib.android.eventapi.core;

import android.app.Application;

import pl.lordator.lib.android.eventapi.core.config.EventApiConfig;

public final class EventApi {
    private static EventApiConfig config;

    private EventApi() {
    }

    public static void init(Application application, EventApiConfig eventApiConfig) {
        config = eventApiConfig;
    }

    /** The configuration of the last init, or null before it. */
    public static EventApiConfig getConfig() {
        return config;
    }
}
