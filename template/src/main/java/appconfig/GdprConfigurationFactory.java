package appconfig;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import pl.lordator.android.appcoral.internal.gdpr.view.BlicGdprSettingsActivity;
import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;

/**
 * Blic's privacy settings: the menu offers the GDPR settings screen. The consent form keeps the
 * template's default (no consent given).
 */
public final class GdprConfigurationFactory {

    private GdprConfigurationFactory() {
    }

    @NonNull
    public static GdprConfiguration create(@NonNull Application application) {
        return GdprConfiguration.builder()
                .gdprSettingsActivityIntent(new Intent(application, BlicGdprSettingsActivity.class))
                .showSettingsInMenu(() -> true)
                .build();
    }
}
