// Stand-in for the Teads SDK (tv.melsadex.sdk here), which no registry here serves. No Teads ad
// server is reachable, so every placement request ends in a no-fill failure on the main thread
// (unless a test turns the stand-in's fill on, see MelsadexSDK.setStandInFill).
package tv.melsadex.sdk;

import android.content.Context;

public final class MelsadexSDK {
    private static boolean fill;

    private MelsadexSDK() {
    }

    /**
     * Stand-in only, called by tests: whether requests are filled (a plain placeholder ad)
     * instead of failing with no fill. Off unless a test turns it on.
     */
    public static void setStandInFill(boolean filled) {
        fill = filled;
    }

    static boolean isStandInFill() {
        return fill;
    }

    public static InReadAdPlacement createInReadPlacement(Context context, int pid, AdPlacementSettings settings) {
        return new InReadAdPlacement(context, pid);
    }

    public static NativeAdPlacement createNativePlacement(Context context, int pid, AdPlacementSettings settings) {
        return new NativeAdPlacement(pid);
    }
}
