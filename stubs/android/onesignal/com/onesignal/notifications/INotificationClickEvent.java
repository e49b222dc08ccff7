// Stand-in for OneSignal 5.x's click event: the tapped notification.
package com.onesignal.notifications;

public class INotificationClickEvent {

    private final INotification mNotification;

    public INotificationClickEvent(INotification notification) {
        mNotification = notification;
    }

    public INotification getNotification() {
        return mNotification;
    }
}
