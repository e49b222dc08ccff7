// Stand-in for the OneSignal Android SDK (com.onesignal:OneSignal), which no registry here
// serves: the 5.x API the news app calls and the 4.x API the template app calls. Holds the push
// subscription's opt-in state on this device and reads the notification permission from the
// system; nothing is sent anywhere. In the 4.x API the device's push token is made here once
// per initialization, as the SDK's registration would hand one back.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import com.onesignal.notifications.INotificationsManager;
import com.onesignal.user.IUserManager;

public final class OneSignal {

    private static INotificationsManager sNotifications;
    private static IUserManager sUser;

    // 4.x API state.
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    private static String sAppId;
    private static boolean sPushDisabled;
    private static String sPushToken;
    private static OSNotificationOpenedHandler sOpenedHandler;
    private static final List<OSSubscriptionObserver> sSubscriptionObservers = new CopyOnWriteArrayList<>();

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

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
    }

    public static void setAppId(String appId) {
        sAppId = appId;
    }

    public static void initWithContext(Context context) {
        if (sAppId != null && sPushToken == null) {
            changeSubscription(sPushDisabled, UUID.randomUUID().toString());
        }
    }

    public static void disablePush(boolean disable) {
        changeSubscription(disable, sPushToken);
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        sOpenedHandler = handler;
    }

    public static void addSubscriptionObserver(OSSubscriptionObserver observer) {
        sSubscriptionObservers.add(observer);
    }

    /** What the 4.x SDK does when the user taps a push: its additional data goes to the handler. */
    public static void handleNotificationOpened(JSONObject additionalData, String launchUrl) {
        if (sOpenedHandler != null) {
            sOpenedHandler.notificationOpened(
                    new OSNotificationOpenedResult(new OSNotification(additionalData, launchUrl)));
        }
    }

    private static void changeSubscription(boolean pushDisabled, String pushToken) {
        sPushDisabled = pushDisabled;
        sPushToken = pushToken;
        OSSubscriptionStateChanges changes =
                new OSSubscriptionStateChanges(new OSSubscriptionState(sPushDisabled, sPushToken));
        for (OSSubscriptionObserver observer : sSubscriptionObservers) {
            observer.onOSSubscriptionChanged(changes);
        }
    }
}
