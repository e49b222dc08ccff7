// Stand-in for Huawei AppGallery's install-referrer client (com.huawei.hms:ads-installreferrer),
// which no registry here serves; the Branch SDK links against it. This machine has no AppGallery.
package com.huawei.hms.ads.installreferrer.api;

public class ReferrerDetails {

    public String getInstallReferrer() {
        return null;
    }

    public long getReferrerClickTimestampSeconds() {
        return 0L;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0L;
    }
}
