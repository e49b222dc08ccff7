// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary:cmplibrary 7.x), which no registry
// here serves. Message types.
package com.sourcepoint.cmplibrary.model.exposed;

public enum MessageType {
    MOBILE, OTT
}
