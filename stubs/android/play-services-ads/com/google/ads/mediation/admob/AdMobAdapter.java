// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here
// serves. No ad network is reached: every request finishes with a no-fill error.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
