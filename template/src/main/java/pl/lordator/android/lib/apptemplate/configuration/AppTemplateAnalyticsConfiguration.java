/*
 * Declares the analytics settings an app must supply: two factories, declared non-null, return
 * holders for event API settings and for Gemius settings, each built with a Lombok builder and
 * read through generated getters.
 */
package pl.lordator.android.lib.apptemplate.configuration;

import androidx.annotation.NonNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.lib.android.eventapi.appevent.Portal;

public interface AppTemplateAnalyticsConfiguration {

    @NonNull
    AppEventApi createAppEventApi();

    @NonNull
    Gemius createGemius();

    @Getter
    @AllArgsConstructor
    @Builder
    @ToString
    class AppEventApi {

        private String baseUrl;

        private String key;

        private String schemaVersion;

        private String cmsId;

        private String tenantId;

        private Portal portal;

        private String target;

        private String defaultAdArea;

        private boolean logsEnabled;
    }

    @Getter
    @AllArgsConstructor
    @Builder
    @ToString
    class Gemius {

        private String host;

        private String streamIdentifier;

        private String audienceIdentifier;

        private String listPlayerId;

        private String detailPlayerId;
    }
}
