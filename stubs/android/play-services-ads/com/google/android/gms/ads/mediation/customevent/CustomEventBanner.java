// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: the mediation
// API that adapters implement. The stand-in creates a custom event adapter by class name (see
// MobileAds.setStandInCustomEvent) and drives it like an ad server's custom event.
package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;

public interface CustomEventBanner extends CustomEvent {
    void requestBannerAd(Context context, CustomEventBannerListener listener, String serverParameter,
                         AdSize size, MediationAdRequest mediationAdRequest, Bundle customEventExtras);
}
