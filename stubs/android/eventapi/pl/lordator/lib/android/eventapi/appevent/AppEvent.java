// Stand-in for the in-house event API library (EventApi, AppEvent), whose library and server
// can't be had here. It keeps the configuration it is given and sends nothing.
package pl.lordator.lib.android.eventapi.appevent;

import android.app.Application;

public final class AppEvent {
    private static AppEventConfig config;
    private static String adArea;

    private AppEvent() {
    }

    public static void init(Application application, AppEventConfig appEventConfig) {
        config = appEventConfig;
    }

    /** The ad area that the next events carry. */
    public static void setAdArea(String area) {
        adArea = area;
    }

    public static String getAdArea() {
        return adArea;
    }

    /** The configuration of the last init, or null before it. */
    public static AppEventConfig getConfig() {
        return config;
    }
}
