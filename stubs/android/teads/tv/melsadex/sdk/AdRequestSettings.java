// Stand-in for the Teads SDK (tv.melsadex.sdk here), which no registry here serves. No Teads ad
// server is reachable, so every placement request ends in a no-fill failure on the main thread
// (unless a test turns the stand-in's fill on, see MelsadexSDK.setStandInFill).
package tv.melsadex.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdRequestSettings {
    private final HashMap<String, String> extras = new HashMap<>();
    private final int listenerKey;

    AdRequestSettings(int listenerKey) {
        this.listenerKey = listenerKey;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    /** -1 when the publisher registered no listener. */
    public int getListenerKey() {
        return listenerKey;
    }
}
