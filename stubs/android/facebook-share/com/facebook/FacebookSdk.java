// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-share), which no
// registry here serves. Sharing a link falls back to the system share sheet.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static boolean initialized;
    private static String applicationId;
    private static boolean fullyInitialized;
    private static boolean autoInitEnabled = true;
    private static boolean autoLogAppEventsEnabled = true;

    private FacebookSdk() {
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    /**
     * This stub only sets the flag, while Facebook's SDK also loads the application id from the
     * manifest, so getApplicationId stays null here until setApplicationId is called.
     */
    public static synchronized void sdkInitialize(Context context) {
        initialized = true;
    }

    public static synchronized void setApplicationId(String id) {
        applicationId = id;
    }

    public static synchronized String getApplicationId() {
        return applicationId;
    }

    public static synchronized void fullyInitialize() {
        fullyInitialized = true;
    }

    public static synchronized void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public static synchronized void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }
}
