/*
 * Launches Bugsee with a token from the build settings, but only when two checks pass in turn: the
 * build flag, then the age of the installed package. The && short-circuits, so the package lookup
 * and the date arithmetic are skipped entirely when the flag is off.
 */
package appsupport;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.bugsee.library.Bugsee;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.appcoral.BuildConfigInterface;
import pl.lordator.android.appcoral.configuration.SecureBuildConfigKt;

/**
 * The app's own start-up after the template's: the bug tracker, while it is switched on and the
 * installed version is younger than DAYS_TO_SWITCH_OFF_BUG_TRACKERS days.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void initialize(@NonNull Application application) {
        if ((Boolean) SecureBuildConfigKt.get(BuildConfigInterface.BUGSEE_ENABLED) && isBugTrackingPeriod(application)) {
            Bugsee.launch(application, (String) SecureBuildConfigKt.get(BuildConfigInterface.BUGSEE_TOKEN));
        }
    }

    private static boolean isBugTrackingPeriod(@NonNull Application application) {
        try {
            final PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            // The difference is truncated to whole days. An install or update 36 hours ago counts
            // as 1, so a limit of 7 keeps tracking on for days 0 through 6.
            final long days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - info.lastUpdateTime);
            return days < (Integer) SecureBuildConfigKt.get(BuildConfigInterface.DAYS_TO_SWITCH_OFF_BUG_TRACKERS);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app cannot find its own package, it is treated as outside the tracking period
            // and Bugsee stays off.
            return false;
        }
    }
}
