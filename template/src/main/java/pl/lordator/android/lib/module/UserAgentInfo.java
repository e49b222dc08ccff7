package pl.lordator.android.lib.module;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The User-Agent the app's own HTTP clients send: application id and version, then the system
 * and the device.
 */
public final class UserAgentInfo {

    private UserAgentInfo() {
    }

    public static String getInterceptorHeader(Context context) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The running package is always installed; an empty version is sent otherwise.
        }
        return context.getPackageName() + "/" + version + " (Android " + Build.VERSION.RELEASE + "; "
                + Build.MANUFACTURER + " " + Build.MODEL + ")";
    }
}
