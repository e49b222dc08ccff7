// Stand-in for OneSignal 5.x's user manager: the device's push subscription.
package com.onesignal.user;

import com.onesignal.user.subscriptions.IPushSubscription;

public class IUserManager {

    private final IPushSubscription mPushSubscription = new IPushSubscription();

    public IPushSubscription getPushSubscription() {
        return mPushSubscription;
    }
}
