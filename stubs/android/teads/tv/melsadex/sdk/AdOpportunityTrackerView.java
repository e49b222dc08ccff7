// Stand-in for the Teads SDK (tv.melsadex.sdk here), which no registry here serves. No Teads ad
// server is reachable, so every placement request ends in a no-fill failure on the main thread
// (unless a test turns the stand-in's fill on, see MelsadexSDK.setStandInFill).
package tv.melsadex.sdk;

import android.content.Context;
import android.view.View;

public class AdOpportunityTrackerView extends View {
    public AdOpportunityTrackerView(Context context) {
        super(context);
    }
}
