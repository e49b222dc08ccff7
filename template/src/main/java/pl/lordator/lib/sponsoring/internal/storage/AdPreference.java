/*
 * Stores and reads raw strings in a private preferences file, under keys chosen by the caller.
 */
package pl.lordator.lib.sponsoring.internal.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The ad item replies kept by AdCache, one preference per key.
 */
public class AdPreference {

    private static final String PREFERENCES_NAME = "ad_lib_items";
    private final SharedPreferences preferences;

    public AdPreference(@NonNull Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Nullable
    public String getAdItemString(@NonNull String key) {
        // Returns null when nothing has been stored under the key.
        return preferences.getString(key, null);
    }

    public void setAdItemString(@NonNull String key, @Nullable String adItemString) {
        // apply() updates memory at once and writes to disk later; putting null removes the key.
        preferences.edit().putString(key, adItemString).apply();
    }
}
