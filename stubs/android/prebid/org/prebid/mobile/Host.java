// Stand-in for Prebid Mobile SDK 2.x's server host choice (org.prebid:prebid-mobile-sdk), which
// no registry here serves.
package org.prebid.mobile;

public enum Host {
    APPNEXUS,
    RUBICON
}
