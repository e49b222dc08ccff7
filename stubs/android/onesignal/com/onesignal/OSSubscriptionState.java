// Stand-in for OneSignal 4.x's subscription state: whether push is off and the device's token.
package com.onesignal;

public class OSSubscriptionState {
    private final boolean mPushDisabled;
    private final String mPushToken;

    OSSubscriptionState(boolean pushDisabled, String pushToken) {
        mPushDisabled = pushDisabled;
        mPushToken = pushToken;
    }

    public boolean isPushDisabled() {
        return mPushDisabled;
    }

    public String getPushToken() {
        return mPushToken;
    }
}
