// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary:cmplibrary 7.x), which no registry
// here serves. A GDPR consent: vendor grants and the Google Consent Mode answer.
package com.sourcepoint.cmplibrary.model.exposed;

import com.sourcepoint.cmplibrary.data.network.model.optimized.GoogleConsentMode;

import java.util.Map;

public class GDPRConsent {

    private final Map<String, GDPRPurposeGrants> mGrants;
    private final GoogleConsentMode mGoogleConsentMode;

    public GDPRConsent(Map<String, GDPRPurposeGrants> grants, GoogleConsentMode googleConsentMode) {
        mGrants = grants;
        mGoogleConsentMode = googleConsentMode;
    }

    public Map<String, GDPRPurposeGrants> getGrants() {
        return mGrants;
    }

    public GoogleConsentMode getGoogleConsentMode() {
        return mGoogleConsentMode;
    }
}
