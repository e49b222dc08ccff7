// Stand-in for OneSignal 4.x's opened-notification result: the tapped notification.
package com.onesignal;

public class OSNotificationOpenedResult {
    private final OSNotification mNotification;

    OSNotificationOpenedResult(OSNotification notification) {
        mNotification = notification;
    }

    public OSNotification getNotification() {
        return mNotification;
    }
}
