// Stand-in for the Teads SDK (tv.melsadex.sdk here), which no registry here serves. No Teads ad
// server is reachable, so every placement request ends in a no-fill failure on the main thread
// (unless a test turns the stand-in's fill on, see MelsadexSDK.setStandInFill).
package tv.melsadex.sdk.renderer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A plain placeholder for the in-read video ad. */
public class InReadAdView extends FrameLayout {
    public InReadAdView(Context context, int pid) {
        super(context);
        TextView placeholder = new TextView(context);
        placeholder.setText("In-read ad " + pid);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Releases the ad: the view holds nothing more. */
    public void clean() {
        removeAllViews();
    }
}
