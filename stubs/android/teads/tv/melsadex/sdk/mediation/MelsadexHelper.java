// Stand-in for the Teads SDK (tv.melsadex.sdk here), which no registry here serves. No Teads ad
// server is reachable, so every placement request ends in a no-fill failure on the main thread
// (unless a test turns the stand-in's fill on, see MelsadexSDK.setStandInFill).
package tv.melsadex.sdk.mediation;

/** The publisher's listener registry. This app registers none, so INSTANCE stays null. */
public class MelsadexHelper {
    public static MelsadexHelper INSTANCE;

    public MelsadexAdapterListener getListener(int key) {
        return null;
    }
}
