// Stand-in for Huawei's install-referrer SDK (com.huawei.hms:ads-installreferrer), which is not
// served here. The Branch SDK's AppGallery referrer class names this listener, so the JVM needs it
// to load that class; the client class is left out on purpose, so Branch finds no AppGallery (as
// on any device without it) and never starts a connection.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {

    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
