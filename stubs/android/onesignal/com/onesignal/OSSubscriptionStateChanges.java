// Stand-in for OneSignal 4.x's subscription change: the state it changed to.
package com.onesignal;

public class OSSubscriptionStateChanges {
    private final OSSubscriptionState mTo;

    OSSubscriptionStateChanges(OSSubscriptionState to) {
        mTo = to;
    }

    public OSSubscriptionState getTo() {
        return mTo;
    }
}
