// Stand-in for the Teads SDK (tv.melsadex.sdk here), which no registry here serves. No Teads ad
// server is reachable, so every placement request ends in a no-fill failure on the main thread
// (unless a test turns the stand-in's fill on, see MelsadexSDK.setStandInFill).
package tv.melsadex.sdk;

import android.os.Bundle;

/** Request and placement settings a publisher hands to the mediation adapters in a bundle. */
public class MelsadexMediationSettings {
    public static final String LISTENER_KEY = "listenerKey";

    private final AdRequestSettings adRequestSettings;
    private final AdPlacementSettings adPlacementSettings = new AdPlacementSettings();

    public MelsadexMediationSettings() {
        this(-1);
    }

    private MelsadexMediationSettings(int listenerKey) {
        adRequestSettings = new AdRequestSettings(listenerKey);
    }

    public static MelsadexMediationSettings fromBundle(Bundle bundle) {
        return new MelsadexMediationSettings(bundle.getInt(LISTENER_KEY, -1));
    }

    public AdRequestSettings getAdRequestSettings() {
        return adRequestSettings;
    }

    public AdPlacementSettings getAdPlacementSettings() {
        return adPlacementSettings;
    }
}
