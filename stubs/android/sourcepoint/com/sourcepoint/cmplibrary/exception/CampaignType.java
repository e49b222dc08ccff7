// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary:cmplibrary 7.x), which no registry
// here serves. Consent campaigns.
package com.sourcepoint.cmplibrary.exception;

public enum CampaignType {
    GDPR, CCPA
}
