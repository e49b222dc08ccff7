/*
 * Supplies the device SDK level and fixed build-type and version-code values for the update check.
 */
package cubes.blic.domain;

import android.os.Build;

public class AppInfoUtils {
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public String getBuildType() {
        return "google";
    }

    public int getVersionCode() {
        return 40060002;
    }
}
