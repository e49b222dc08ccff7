// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: the mediation
// API that adapters implement. The stand-in creates a custom event adapter by class name (see
// MobileAds.setStandInCustomEvent) and drives it like an ad server's custom event.
package com.google.android.gms.ads.mediation;

public final class VersionInfo {
    private final int majorVersion;
    private final int minorVersion;
    private final int microVersion;

    public VersionInfo(int majorVersion, int minorVersion, int microVersion) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.microVersion = microVersion;
    }

    @Override
    public String toString() {
        return majorVersion + "." + minorVersion + "." + microVersion;
    }
}
