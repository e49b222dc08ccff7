// Stand-in for the Teads SDK (tv.melsadex.sdk here), which no registry here serves. No Teads ad
// server is reachable, so every placement request ends in a no-fill failure on the main thread
// (unless a test turns the stand-in's fill on, see MelsadexSDK.setStandInFill).
package tv.melsadex.sdk;

import tv.melsadex.sdk.renderer.InReadAdView;

public interface InReadAdListener {
    void adOpportunityTrackerView(AdOpportunityTrackerView trackerView);

    void onAdClicked();

    void onAdClosed();

    void onAdCollapsedFromFullscreen();

    void onAdError(int errorCode, String description);

    void onAdExpandedToFullscreen();

    void onAdRatioUpdate(AdRatio adRatio);

    void onAdReceived(InReadAdView inReadAdView, AdRatio adRatio);

    void onFailToReceiveAd(String failReason);
}
