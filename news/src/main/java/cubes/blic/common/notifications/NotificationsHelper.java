/*
 * Keeps the OneSignal push subscription matched to the system notification permission:
 * checkNotifications opts the subscription in when permission is granted and out otherwise.
 */
package cubes.blic.common.notifications;

import com.onesignal.OneSignal;

import cubes.blic.common.tools.Tools;

public class NotificationsHelper {

    public static boolean notificationsEnabled() {
        boolean permission = OneSignal.getNotifications().getPermission();
        Tools.log("notificationsEnabled, permission: " + permission);
        boolean opted = OneSignal.getUser().getPushSubscription().getOptedIn();
        Tools.log("notificationsEnabled, optIn: " + opted);
        // Only the permission decides the result; the opt-in state is read just to be logged.
        return permission;
    }

    public static void checkNotifications() {
        if (notificationsEnabled()) {
            notificationsOn();
        } else {
            notificationsOff();
        }
    }

    public static void notificationsOn() {
        Tools.log("notifications ON");
        OneSignal.getUser().getPushSubscription().optIn();
    }

    public static void notificationsOff() {
        Tools.log("notifications OFF");
        OneSignal.getUser().getPushSubscription().optOut();
    }
}
