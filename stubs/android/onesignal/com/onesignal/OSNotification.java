// Stand-in for OneSignal 4.x's notification: its additional data and launch URL.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    private final JSONObject mAdditionalData;
    private final String mLaunchURL;

    OSNotification(JSONObject additionalData, String launchURL) {
        mAdditionalData = additionalData;
        mLaunchURL = launchURL;
    }

    public JSONObject getAdditionalData() {
        return mAdditionalData;
    }

    public String getLaunchURL() {
        return mLaunchURL;
    }
}
