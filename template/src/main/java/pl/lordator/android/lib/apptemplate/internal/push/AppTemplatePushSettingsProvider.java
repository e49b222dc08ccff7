/*
 * Stores the push on/off choice in a private SharedPreferences file under one boolean key. Every
 * read goes to the preferences, so nothing is cached in this object.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * The template's default push setting, kept in private SharedPreferences. Push is off until the
 * user turns it on.
 */
public class AppTemplatePushSettingsProvider implements PushSettingsProvider {

    private static final String PREFERENCE_FILE = "apptemplate_push_settings";
    private static final String KEY_PUSH_ENABLED = "push_enabled";

    @NonNull
    private final SharedPreferences sharedPreferences;

    public AppTemplatePushSettingsProvider(@NonNull final Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    @Override
    public boolean isPushEnabled() {
        // The default of false covers a key that was never written. A value stored under this key
        // with another type would make getBoolean throw ClassCastException.
        return sharedPreferences.getBoolean(KEY_PUSH_ENABLED, false);
    }

    @Override
    public void setPushEnabled(boolean pushEnabled) {
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so a following isPushEnabled already sees the new value.
        sharedPreferences.edit().putBoolean(KEY_PUSH_ENABLED, pushEnabled).apply();
    }
}
