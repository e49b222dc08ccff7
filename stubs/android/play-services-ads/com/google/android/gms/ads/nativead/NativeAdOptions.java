// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: the mediation
// API that adapters implement. The stand-in creates a custom event adapter by class name (see
// MobileAds.setStandInCustomEvent) and drives it like an ad server's custom event.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
}
