package pl.lordator.android.lib.apptemplate.internal.push;

/**
 * Where the user's push on/off choice is kept.
 */
public interface PushSettingsProvider {

    boolean isPushEnabled();

    void setPushEnabled(boolean pushEnabled);
}
