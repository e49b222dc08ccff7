// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. No ad
// server is reachable, so an ad request is answered with a no-fill error on the main thread
// (unless a test turns the stand-in's fill on, see MobileAds.setStandInFill).
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    private static boolean fill;

    /**
     * Stand-in only, called by tests: whether requests are filled (a plain placeholder banner of
     * the requested size) instead of answered with no fill. Off unless a test turns it on.
     */
    public static void setStandInFill(boolean filled) {
        fill = filled;
    }

    static boolean isStandInFill() {
        return fill;
    }

    private static String customEventClassName;
    private static String customEventParameter;

    /**
     * Stand-in only, called by tests: the custom event adapter (class name and its server
     * parameter) that banner requests are mediated to, as an ad server's custom event line would
     * name it. Null turns mediation off again.
     */
    public static void setStandInCustomEvent(String className, String parameter) {
        customEventClassName = className;
        customEventParameter = parameter;
    }

    static String getStandInCustomEvent() {
        return customEventClassName;
    }

    static String getStandInCustomEventParameter() {
        return customEventParameter;
    }

    /** True once initialize was called. */
    public static boolean isInitialized() {
        return initialized;
    }
}
