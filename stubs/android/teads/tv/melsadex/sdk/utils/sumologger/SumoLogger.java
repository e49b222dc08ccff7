// Stand-in for the Teads SDK (tv.melsadex.sdk here), which no registry here serves. No Teads ad
// server is reachable, so every placement request ends in a no-fill failure on the main thread
// (unless a test turns the stand-in's fill on, see MelsadexSDK.setStandInFill).
package tv.melsadex.sdk.utils.sumologger;

import android.util.Log;

/** The SDK's remote error log; no such server here, so nothing sets latestInstance. */
public class SumoLogger {
    public static SumoLogger latestInstance;

    public void sendError(String method, String message) {
        Log.e("SumoLogger", method + ": " + message);
    }
}
