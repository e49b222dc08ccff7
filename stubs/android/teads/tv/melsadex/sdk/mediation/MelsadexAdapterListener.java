// Stand-in for the Teads SDK (tv.melsadex.sdk here), which no registry here serves. No Teads ad
// server is reachable, so every placement request ends in a no-fill failure on the main thread
// (unless a test turns the stand-in's fill on, see MelsadexSDK.setStandInFill).
package tv.melsadex.sdk.mediation;

import tv.melsadex.sdk.AdOpportunityTrackerView;
import tv.melsadex.sdk.AdRatio;

public interface MelsadexAdapterListener {
    void adOpportunityTrackerView(AdOpportunityTrackerView trackerView);

    void onRatioUpdated(AdRatio adRatio);
}
