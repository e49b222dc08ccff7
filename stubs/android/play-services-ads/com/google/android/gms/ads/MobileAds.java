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

    /** True once initialize was called. */
    public static boolean isInitialized() {
        return initialized;
    }
}
