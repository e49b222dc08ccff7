// Stand-in for the Teads SDK (tv.melsadex.sdk here), which no registry here serves. No Teads ad
// server is reachable, so every placement request ends in a no-fill failure on the main thread
// (unless a test turns the stand-in's fill on, see MelsadexSDK.setStandInFill).
package tv.melsadex.sdk;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A native ad's texts; friendly views are views over the ad that do not hide it. */
public class NativeAd {
    private final String title;
    private final String body;
    private final String callToAction;
    private final List<View> friendlyViews = new ArrayList<>();

    NativeAd(String title, String body, String callToAction) {
        this.title = title;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public void addFriendlyView(View view) {
        friendlyViews.add(view);
    }

    public void clean() {
        friendlyViews.clear();
    }
}
