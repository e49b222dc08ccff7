// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary:cmplibrary 7.x), which no registry
// here serves. Google Consent Mode status.
package com.sourcepoint.cmplibrary.data.network.model.optimized;

public enum GCMStatus {
    GRANTED, DENIED
}
