/*
 * Turns build-config keys into the template's event API and Gemius settings objects, building new
 * objects on every call.
 */
package appconfig;

import androidx.annotation.NonNull;

import java.util.Locale;

import pl.lordator.android.appcoral.BuildConfigInterface;
import pl.lordator.android.appcoral.configuration.SecureBuildConfigKt;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.lib.android.eventapi.appevent.Portal;

/**
 * The event API and Gemius settings, read from SecureBuildConfigKt. The event API's portal is the
 * app's name.
 */
public class AnalyticsConfigurationImpl implements AppTemplateAnalyticsConfiguration {

    /**
     * The cast throws ClassCastException if the key holds a non-String value.
     */
    private static String string(BuildConfigInterface key) {
        return (String) SecureBuildConfigKt.get(key);
    }

    @NonNull
    @Override
    public AppEventApi createAppEventApi() {
        // The portal is the app name lowercased with Locale.ROOT, so the result does not depend on
        // the device language. A null app name throws NullPointerException there. Event API
        // logging follows the ADVERTISEMENT_DEBUG flag.
        return AppEventApi.builder()
                .baseUrl(string(BuildConfigInterface.EVENT_API_BASE_URL))
                .key(string(BuildConfigInterface.EVENT_API_KEY))
                .schemaVersion(string(BuildConfigInterface.EVENT_API_SCHEMA_VERSION))
                .cmsId(string(BuildConfigInterface.EVENT_API_CMS))
                .tenantId(string(BuildConfigInterface.EVENT_API_TENANT))
                .portal(new Portal(string(BuildConfigInterface.APP_NAME).toLowerCase(Locale.ROOT)))
                .target(string(BuildConfigInterface.EVENT_API_TARGET))
                .defaultAdArea(string(BuildConfigInterface.EVENT_API_DEFAULT_AD_AREA))
                .logsEnabled((Boolean) SecureBuildConfigKt.get(BuildConfigInterface.ADVERTISEMENT_DEBUG))
                .build();
    }

    @NonNull
    @Override
    public Gemius createGemius() {
        // All five values pass through unchanged, so an empty string stays empty rather than
        // becoming null.
        return Gemius.builder()
                .host(string(BuildConfigInterface.GEMIUS_HOST))
                .streamIdentifier(string(BuildConfigInterface.GEMIUS_STREAM_IDENTIFIER))
                .audienceIdentifier(string(BuildConfigInterface.GEMIUS_AUDIENCE_IDENTIFIER))
                .listPlayerId(string(BuildConfigInterface.GEMIUS_LIST_PLAYER_ID))
                .detailPlayerId(string(BuildConfigInterface.GEMIUS_DETAIL_PLAYER_ID))
                .build();
    }
}
