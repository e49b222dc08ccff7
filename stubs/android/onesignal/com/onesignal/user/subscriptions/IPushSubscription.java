// Stand-in for OneSignal 5.x's push subscription: keeps the opt-in state the app sets.
// A new subscription starts opted in, as the SDK's does.
package com.onesignal.user.subscriptions;

public class IPushSubscription {

    private boolean mOptedIn = true;

    public boolean getOptedIn() {
        return mOptedIn;
    }

    public void optIn() {
        mOptedIn = true;
    }

    public void optOut() {
        mOptedIn = false;
    }
}
