// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary:cmplibrary 7.x), which no registry
// here serves. Message languages (only those named here).
package com.sourcepoint.cmplibrary.model;

public enum MessageLanguage {
    ENGLISH, SERBIAN_LATIN
}
