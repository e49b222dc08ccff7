package pl.lordator.android.lib.sneak.peek.list.presentation.view;

import android.content.Context;
import android.os.PowerManager;

/**
 * Tells whether the device is in battery saver mode, so animations can stay still.
 */
public class PowerSafeModeDetector {

  private final PowerManager powerManager;

  public PowerSafeModeDetector(Context context) {
    this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
  }

  public boolean isPowerSaveMode() {
    return powerManager != null && powerManager.isPowerSaveMode();
  }
}
