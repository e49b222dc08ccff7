package pl.lordator.android.lib.apptemplate.configuration;

import android.app.Application;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.apptemplate.internal.push.EmptyPushLibrary;
import pl.lordator.android.lib.apptemplate.internal.push.PushLibrary;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;

/**
 * The template's defaults for the configurations an app does not supply itself: no GDPR settings
 * screen or consent form, and no push service.
 */
public final class AppConfigurationFactory {

    private AppConfigurationFactory() {
    }

    @NonNull
    public static GdprConfiguration createGdprConfiguration(@NonNull Application application) {
        return GdprConfiguration.builder().build();
    }

    @NonNull
    public static PushLibrary createPushConfiguration(@NonNull Application application,
                                                      @NonNull PushSettingsProvider pushSettingsProvider) {
        return new EmptyPushLibrary();
    }
}
