// Stand-in for the OneSignal Android SDK 5.x (com.onesignal:OneSignal), which no registry here
// serves. Holds the push subscription's opt-in state on this device and reads the notification
// permission from the system; nothing is sent anywhere.
package com.onesignal;

import android.content.Context;

import com.onesignal.notifications.INotificationsManager;
import com.onesignal.user.IUserManager;

public final class OneSignal {

    private static INotificationsManager sNotifications;
    private static IUserManager sUser;

    private OneSignal() {
    }

    public static void initWithContext(Context context, String appId) {
        sNotifications = new INotificationsManager(context.getApplicationContext());
        sUser = new IUserManager();
    }

    public static INotificationsManager getNotifications() {
        return sNotifications;
    }

    public static IUserManager getUser() {
        return sUser;
    }
}
