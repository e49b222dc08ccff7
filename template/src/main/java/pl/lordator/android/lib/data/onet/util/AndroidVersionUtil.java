package pl.lordator.android.lib.data.onet.util;

import android.os.Build;

public final class AndroidVersionUtil {

    private AndroidVersionUtil() {}

    /**
     * True when the device runs an Android version below the given API level.
     */
    public static boolean isBelowApiLevel(int apiLevel) {
        return Build.VERSION.SDK_INT < apiLevel;
    }
}
