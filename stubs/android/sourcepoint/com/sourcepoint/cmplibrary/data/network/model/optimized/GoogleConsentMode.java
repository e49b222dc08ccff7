// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary:cmplibrary 7.x), which no registry
// here serves. Google Consent Mode answer of a GDPR consent.
package com.sourcepoint.cmplibrary.data.network.model.optimized;

/**
 * Holds the four Google Consent Mode statuses given at construction, exposing them through getters
 * and naming them all in toString.
 */
public class GoogleConsentMode {

    private final GCMStatus mAnalyticsStorage;
    private final GCMStatus mAdStorage;
    private final GCMStatus mAdUserData;
    private final GCMStatus mAdPersonalization;

    public GoogleConsentMode(GCMStatus analyticsStorage, GCMStatus adStorage, GCMStatus adUserData, GCMStatus adPersonalization) {
        mAnalyticsStorage = analyticsStorage;
        mAdStorage = adStorage;
        mAdUserData = adUserData;
        mAdPersonalization = adPersonalization;
    }

    public GCMStatus getAnalyticsStorage() {
        return mAnalyticsStorage;
    }

    public GCMStatus getAdStorage() {
        return mAdStorage;
    }

    public GCMStatus getAdUserData() {
        return mAdUserData;
    }

    public GCMStatus getAdPersonalization() {
        return mAdPersonalization;
    }

    @Override
    public String toString() {
        return "GoogleConsentMode(analyticsStorage=" + mAnalyticsStorage + ", adStorage=" + mAdStorage
                + ", adUserData=" + mAdUserData + ", adPersonalization=" + mAdPersonalization + ")";
    }
}
