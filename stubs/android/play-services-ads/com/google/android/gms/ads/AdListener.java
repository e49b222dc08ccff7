// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. No ad
// server is reachable, so an ad request is answered with a no-fill error on the main thread.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
