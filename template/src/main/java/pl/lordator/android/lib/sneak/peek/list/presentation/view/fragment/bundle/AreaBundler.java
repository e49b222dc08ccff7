/*
 * Static helpers write and read one nullable string under a single private key, so only this class
 * reads back what it stores.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.bundle;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Keeps a list's area in a fragment's arguments.
 */
public final class AreaBundler {

  private static final String KEY = "sneak_peek_area";

  private AreaBundler() {
  }

  public static void put(Bundle bundle, @Nullable String area) {
    bundle.putString(KEY, area);
  }

  @Nullable
  public static String get(@Nullable Bundle bundle) {
    // A null bundle and an absent key both return null.
    return bundle == null ? null : bundle.getString(KEY);
  }
}
