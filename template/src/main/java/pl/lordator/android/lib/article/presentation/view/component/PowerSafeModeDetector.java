/*
 * Reports whether the system's power-save mode is on. It holds the Context only weakly, so the
 * detector does not keep that Context alive.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class PowerSafeModeDetector {

    private static final float BATTERY_LEVEL_DISABLE_ANIMATION = 0.15f;

    private final WeakReference<Context> contextWeakReference;

    public PowerSafeModeDetector(@NonNull final Context context) {
        contextWeakReference = new WeakReference<>(context);
    }

    public boolean isEnabled() {
        final Context context = contextWeakReference.get();
        // A cleared context, or a missing PowerManager, is reported as enabled.
        if (context == null) return true;

        final PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager == null || powerManager.isPowerSaveMode();
    }
}
