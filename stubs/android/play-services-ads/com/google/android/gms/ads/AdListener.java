<<<<<<< HEAD
// Stand-in for Google Mobile Ads' AdListener: the callbacks an ad view reports its load result to.
package com.google.android.gms.ads;

public abstract class AdListener {
=======
// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here
// serves. No ad network is reached: every request finishes with a no-fill error.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }
>>>>>>> t9

    public void onAdLoaded() {
    }

<<<<<<< HEAD
    public void onAdFailedToLoad(LoadAdError adError) {
=======
    public void onAdOpened() {
>>>>>>> t9
    }
}
