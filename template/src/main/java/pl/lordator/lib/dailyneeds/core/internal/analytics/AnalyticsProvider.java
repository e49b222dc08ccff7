package pl.lordator.lib.dailyneeds.core.internal.analytics;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.event.Event;

/**
 * Analytics provider that can be extended by all widgets.
 * It provides tracking of all widget actions by building tick name base on its widget name.
 */
public abstract class AnalyticsProvider {

    private Analytics analytics;

    public AnalyticsProvider(Analytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Pass please proper widget name.
     */
    public abstract String getWidgetName();

    /**
     * Sends the event with the action "Click".
     */
    public void trackEvent(String eventName) {
        trackEvent(eventName, "Click");
    }

    /**
     * Does nothing when no Analytics instance was given. Every event gets the category
     * "Dailyneeds", and clickName is sent as the action.
     */
    public void trackEvent(String eventName, String clickName) {
        if (analytics != null) {
            String category = "Dailyneeds";
            analytics.trackEvent(Event.builder()
                    .parameter("GoogleTrackerCategory", category)
                    .parameter("GoogleTrackerAction", clickName)
                    .name(eventName)
                    .build());
        }
    }

    /**
     * Uses the bare widget name as the event name, unlike the other trackers, which append a
     * suffix.
     */
    public void trackPollutionNotificationShown() {
        trackEvent(getWidgetName());
    }

    /**
     * With the widget name "AIR" this sends "AIR_WIDGET_VIEW" with the action "View"; the other
     * trackers use "Click".
     */
    public void trackWidgetView() {
        trackEvent(getWidgetName() + "_WIDGET_VIEW", "View");
    }

    public void trackWidgetClicked() {
        trackEvent(getWidgetName() + "_WIDGET_TAP");
    }

    public void trackLocationPickerClicked() {
        trackEvent(getWidgetName() + "_WIDGET_LOCATION_PICKER");
    }

    public void trackAutolocationClicked() {
        trackEvent(getWidgetName() + "_WIDGET_AUTOLOCATION");
    }

}
