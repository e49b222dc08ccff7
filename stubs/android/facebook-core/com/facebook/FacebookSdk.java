// Stand-in for the Facebook Android SDK core (com.facebook.android:facebook-core), which no
// registry here serves. It keeps the SDK's switches and application id; nothing is sent.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static volatile boolean initialized;
    private static volatile boolean fullyInitialized;
    private static volatile String applicationId;
    private static volatile boolean autoInitEnabled = true;
    private static volatile boolean autoLogAppEventsEnabled = true;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void fullyInitialize() {
        fullyInitialized = true;
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }
}
