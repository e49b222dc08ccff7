// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. No ad
// server is reachable, so an ad request is answered with a no-fill error on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    /** True once initialize was called. */
    public static boolean isInitialized() {
        return initialized;
    }
}
