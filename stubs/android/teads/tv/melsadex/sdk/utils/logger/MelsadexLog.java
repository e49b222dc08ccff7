// Stand-in for the Teads SDK (tv.melsadex.sdk here), which no registry here serves. No Teads ad
// server is reachable, so every placement request ends in a no-fill failure on the main thread
// (unless a test turns the stand-in's fill on, see MelsadexSDK.setStandInFill).
package tv.melsadex.sdk.utils.logger;

import android.util.Log;

public final class MelsadexLog {
    private MelsadexLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
