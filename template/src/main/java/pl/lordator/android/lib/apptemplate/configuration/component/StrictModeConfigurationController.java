/*
 * Start-up step that compares the injected build type with the exact string debug. On a match it
 * installs thread and VM policies that enable all detections and log each hit instead of crashing.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.os.StrictMode;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Turns StrictMode on for debug builds: every thread and VM violation is logged. Other build types
 * leave StrictMode untouched.
 */
public class StrictModeConfigurationController implements ConfigurationController {

    private static final String DEBUG_BUILD_TYPE = "debug";

    @NonNull
    private final String buildType;

    @Inject
    public StrictModeConfigurationController(@Named("buildType") @NonNull String buildType) {
        this.buildType = buildType;
    }

    @Override
    public void initialize() {
        // The comparison is case-sensitive: Debug or release skips both policies. Calling equals
        // on the constant also avoids a NullPointerException.
        if (DEBUG_BUILD_TYPE.equals(buildType)) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
        }
    }
}
