// Stand-in for OneSignal 5.x's click listener interface.
package com.onesignal.notifications;

public interface INotificationClickListener {
    void onClick(INotificationClickEvent event);
}
