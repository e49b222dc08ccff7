/*
 * Logs a handled throwable to the debug log, then records it with Firebase Crashlytics as a
 * non-fatal report.
 */
package cubes.blic.common;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import cubes.blic.common.tools.Tools;

/**
 * Sends handled exceptions to Crashlytics.
 */
public class CrashLogger {

    public static void recordException(Throwable throwable) {
        Tools.log("CrashLogger", String.valueOf(throwable));
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
