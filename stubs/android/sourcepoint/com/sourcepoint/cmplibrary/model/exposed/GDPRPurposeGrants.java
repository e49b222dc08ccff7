// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary:cmplibrary 7.x), which no registry
// here serves. One vendor's grant and its purposes' grants.
package com.sourcepoint.cmplibrary.model.exposed;

import java.util.Map;

public class GDPRPurposeGrants {

    private final boolean mGranted;
    private final Map<String, Boolean> mPurposeGrants;

    public GDPRPurposeGrants(boolean granted, Map<String, Boolean> purposeGrants) {
        mGranted = granted;
        mPurposeGrants = purposeGrants;
    }

    public boolean getGranted() {
        return mGranted;
    }

    public Map<String, Boolean> getPurposeGrants() {
        return mPurposeGrants;
    }

    @Override
    public String toString() {
        return "GDPRPurposeGrants(granted=" + mGranted + ", purposeGrants=" + mPurposeGrants + ")";
    }
}
