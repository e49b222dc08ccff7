// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary:cmplibrary 7.x), which no registry
// here serves. Privacy manager tabs.
package com.sourcepoint.cmplibrary.model;

public enum PMTab {
    DEFAULT, PURPOSES, VENDORS, FEATURES
}
