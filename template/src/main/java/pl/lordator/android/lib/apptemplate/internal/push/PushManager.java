package pl.lordator.android.lib.apptemplate.internal.push;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;

/**
 * Turns push on and off: stores the user's choice and registers or unregisters the device with
 * the push library.
 */
public class PushManager {

    @NonNull
    private final AppSettingsProvider appSettingsProvider;

    @NonNull
    private final PushLibrary pushLibrary;

    @Inject
    public PushManager(@NonNull final AppSettingsProvider appSettingsProvider, @NonNull final PushLibrary pushLibrary) {
        this.appSettingsProvider = appSettingsProvider;
        this.pushLibrary = pushLibrary;
    }

    public void register() {
        appSettingsProvider.setPushEnabled(true);
        pushLibrary.register();
    }

    public void unregister() {
        appSettingsProvider.setPushEnabled(false);
        pushLibrary.unregister();
    }

    public boolean isPushEnabled() {
        return appSettingsProvider.isPushEnabled();
    }

    /**
     * True when push is on and the push library holds a token, so a push can reach this device.
     */
    public boolean isNotificationEnable() {
        return isPushEnabled() && !TextUtils.isEmpty(getPushToken());
    }

    @NonNull
    public String getPushToken() {
        return pushLibrary.getPushToken();
    }
}
