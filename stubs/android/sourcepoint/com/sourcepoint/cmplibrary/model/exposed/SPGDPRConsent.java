// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary:cmplibrary 7.x), which no registry
// here serves. Wraps the GDPR consent.
package com.sourcepoint.cmplibrary.model.exposed;

public class SPGDPRConsent {

    private final GDPRConsent mConsent;

    public SPGDPRConsent(GDPRConsent consent) {
        mConsent = consent;
    }

    public GDPRConsent getConsent() {
        return mConsent;
    }
}
