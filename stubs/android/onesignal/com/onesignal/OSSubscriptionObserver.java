// Stand-in for OneSignal 4.x's subscription observer (see OneSignal).
package com.onesignal;

public interface OSSubscriptionObserver {
    void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges);
}
