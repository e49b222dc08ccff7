// Stand-in for OneSignal 5.x's received notification: only its launch URL.
package com.onesignal.notifications;

public class INotification {

    private final String mLaunchUrl;

    public INotification(String launchUrl) {
        mLaunchUrl = launchUrl;
    }

    public String getLaunchURL() {
        return mLaunchUrl;
    }
}
