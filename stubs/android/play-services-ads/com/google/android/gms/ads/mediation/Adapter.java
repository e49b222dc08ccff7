// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: the mediation
// API that adapters implement. The stand-in creates a custom event adapter by class name (see
// MobileAds.setStandInCustomEvent) and drives it like an ad server's custom event.
package com.google.android.gms.ads.mediation;

import android.content.Context;

import java.util.List;

public abstract class Adapter {
    public abstract void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback,
                                    List<MediationConfiguration> mediationConfigurations);

    public abstract VersionInfo getVersionInfo();

    public abstract VersionInfo getSDKVersionInfo();
}
