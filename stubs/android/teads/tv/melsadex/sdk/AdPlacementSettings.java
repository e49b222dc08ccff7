// Stand-in for the Teads SDK (tv.melsadex.sdk here), which no registry here serves. No Teads ad
// server is reachable, so every placement request ends in a no-fill failure on the main thread
// (unless a test turns the stand-in's fill on, see MelsadexSDK.setStandInFill).
package tv.melsadex.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdPlacementSettings {
    private final HashMap<String, String> extras = new HashMap<>();

    public Map<String, String> getExtras() {
        return extras;
    }
}
