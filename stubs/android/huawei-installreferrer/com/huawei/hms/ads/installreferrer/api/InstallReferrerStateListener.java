// Stand-in for Huawei AppGallery's install-referrer client (com.huawei.hms:ads-installreferrer),
// which no registry here serves; the Branch SDK links against it. This machine has no AppGallery.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {

    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
