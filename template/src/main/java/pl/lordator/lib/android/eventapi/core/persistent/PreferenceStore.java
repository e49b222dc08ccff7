/*
 * Reads and writes one string under the key given at construction; read returns null when nothing
 * is stored.
 */
package pl.lordator.lib.android.eventapi.core.persistent;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A string kept under one key of the given preferences.
 */
public class PreferenceStore implements WriteableStore<String> {

    private final SharedPreferences preferences;
    private final String key;

    public PreferenceStore(@NonNull SharedPreferences preferences, @NonNull String key) {
        this.preferences = preferences;
        this.key = key;
    }

    @Nullable
    @Override
    public String read() {
        return preferences.getString(key, null);
    }

    @Override
    public void write(@Nullable String value) {
        // apply updates the in-memory preferences at once and writes to disk later, so an
        // immediate read sees the value; a null value removes the key.
        preferences.edit().putString(key, value).apply();
    }
}
