package pl.lordator.android.lib.module;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

/**
 * The User-Agent value the app's HTTP clients send: "appName/appVersion (Android release; model)",
 * the form the account library's interceptor sends too.
 */
public final class UserAgentInfo {

    private UserAgentInfo() {
    }

    @NonNull
    public static String getInterceptorHeader(@NonNull Context context) {
        final String appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        String appVersion;
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = null;
        }
        return appName + "/" + appVersion + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
