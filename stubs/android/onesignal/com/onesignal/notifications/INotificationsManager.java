// Stand-in for OneSignal 5.x's notifications manager (an interface in the SDK; a class here).
// The permission is the system's answer for this app; a click is delivered by handleClick.
package com.onesignal.notifications;

import android.app.NotificationManager;
import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class INotificationsManager {

    private final Context mContext;
    private final List<INotificationClickListener> mClickListeners = new CopyOnWriteArrayList<>();

    public INotificationsManager(Context context) {
        mContext = context;
    }

    public boolean getPermission() {
        NotificationManager manager = mContext.getSystemService(NotificationManager.class);
        return manager.areNotificationsEnabled();
    }

    public void addClickListener(INotificationClickListener listener) {
        mClickListeners.add(listener);
    }

    public void removeClickListener(INotificationClickListener listener) {
        mClickListeners.remove(listener);
    }

    /** What the SDK does when the user taps a push that carries launchUrl. */
    public void handleClick(String launchUrl) {
        INotificationClickEvent event = new INotificationClickEvent(new INotification(launchUrl));
        for (INotificationClickListener listener : mClickListeners) {
            listener.onClick(event);
        }
    }
}
