/*
 * Two static helpers store and fetch one nullable string under a private key, so only this class
 * reads what it writes.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.bundle;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Keeps a list's keyword in a fragment's arguments.
 */
public final class KeywordBundler {

  private static final String KEY = "sneak_peek_keyword";

  private KeywordBundler() {
  }

  public static void put(Bundle bundle, @Nullable String keyword) {
    bundle.putString(KEY, keyword);
  }

  @Nullable
  public static String get(@Nullable Bundle bundle) {
    // A null bundle or a missing key gives null.
    return bundle == null ? null : bundle.getString(KEY);
  }
}
