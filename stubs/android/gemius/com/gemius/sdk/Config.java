// Stand-in for the Gemius SDK's com.gemius.sdk.Config (the SDK is not served here): keeps what it
// was given.
package com.gemius.sdk;

public final class Config {

    private static boolean loggingEnabled;
    private static String appName;
    private static String appVersion;

    private Config() {
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static void setAppInfo(String name, String version) {
        appName = name;
        appVersion = version;
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static String getAppName() {
        return appName;
    }

    public static String getAppVersion() {
        return appVersion;
    }
}
