// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: the mediation
// API that adapters implement. The stand-in creates a custom event adapter by class name (see
// MobileAds.setStandInCustomEvent) and drives it like an ad server's custom event.
package com.google.android.gms.ads.mediation;

/** The texts of a mediated native ad, as an adapter maps them. */
public class UnifiedNativeAdMapper {
    private String headline;
    private String body;
    private String callToAction;

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public String getCallToAction() {
        return callToAction;
    }
}
