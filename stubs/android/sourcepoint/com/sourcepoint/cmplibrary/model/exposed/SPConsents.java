// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary:cmplibrary 7.x), which no registry
// here serves. The consents of all campaigns (only GDPR is read).
package com.sourcepoint.cmplibrary.model.exposed;

public class SPConsents {

    private final SPGDPRConsent mGdpr;

    public SPConsents(SPGDPRConsent gdpr) {
        mGdpr = gdpr;
    }

    public SPGDPRConsent getGdpr() {
        return mGdpr;
    }
}
