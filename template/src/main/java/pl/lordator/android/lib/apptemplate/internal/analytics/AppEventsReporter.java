package pl.lordator.android.lib.apptemplate.internal.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.lib.android.eventapi.appevent.AppEvent;

/**
 * Tells the event API which ad area the screen on display belongs to. Screens without an area of
 * their own set the configured default area back.
 */
public class AppEventsReporter {
    @NonNull
    private final AppTemplateAnalyticsConfiguration.AppEventApi eventApi;

    @Inject
    public AppEventsReporter(@NonNull AppTemplateAnalyticsConfiguration.AppEventApi eventApi) {
        this.eventApi = eventApi;
    }

    public void updateArea(@Nullable String area) {
        AppEvent.setAdArea(area == null || area.isEmpty() ? eventApi.getDefaultAdArea() : area);
    }

    public void setAreaToDefault() {
        AppEvent.setAdArea(eventApi.getDefaultAdArea());
    }
}
