/*
 * Sends widget analytics events through the Analytics in WidgetConfiguration, naming refresh
 * events after the layout type that WidgetLayoutPicker reports for a widget. The daily refresh
 * event is gated by a per-widget date in WidgetConfigStorage, which is rewritten whenever that
 * event goes through. All collaborators are field-injected after construction, so the public
 * methods need injection to have finished.
 */
package pl.lordator.android.lib.widget.analytics;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.model.WidgetLayoutType;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetLayoutPicker;

@Singleton
public class AnalyticsProvider {

    @Inject
    public WidgetConfiguration widgetConfiguration;
    @Inject
    public WidgetConfigStorage widgetConfigStorage;
    @Inject
    public WidgetLayoutPicker widgetLayoutPicker;

    @Inject
    public AnalyticsProvider() {
    }

    private Analytics getAnalitics() {
        return widgetConfiguration.getAnalytics();
    }

    /**
     * TimeUnit.convert truncates, so 23 hours gives 0 days and 25 hours gives 1.
     */
    private long getDifferenceDays(Date d1, Date d2) {
        long diff = d2.getTime() - d1.getTime();
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }

    private Date getNowDate() {
        return new Date();
    }

    private boolean hasNotifyAboutRefreshOnceOfDay(int widgetId) {
        Date date = widgetConfigStorage.getDateWidgetRefreshOnceOfDay(widgetId);
        // True when no date is stored or at least 24 hours have passed: for a date stored at
        // 10:00, a check at 09:00 the next day gives 0 days and false, while a check at 10:00
        // gives 1 and true.
        return date == null || getDifferenceDays(date, getNowDate()) > 0;
    }

    private String prepareRefreshOnceOfDayTrackName(WidgetLayoutType type) {
        return "WIDGET_" + type.name();
    }

    private String prepareRefreshTrackName(WidgetLayoutType type) {
        return "WIDGET_REFRESH_" + type.name();
    }

    private void saveNotifyAboutRefreshOnceOfDay(int widgetId) {
        widgetConfigStorage.saveDateWidgetRefreshOnceOfDay(widgetId, getNowDate());
    }

    private void trackEvent(String eventName) {
        // Analytics is optional in the configuration; when it is absent, events are dropped
        // without notice.
        if (getAnalitics() != null) {
            Event event = Event.builder()
                    .parameter("GoogleTrackerCategory", "Widget")
                    .parameter("GoogleTrackerAction", "View")
                    .name(eventName)
                    .build();
            getAnalitics().trackEvent(event);
        }
    }

    public void trackDetailFromWidget() {
        trackEvent("DETAIL_FROM_WIDGET");
    }

    public void trackRefreshOnceOfDay(int widgetId) {
        WidgetLayoutType type = widgetLayoutPicker.getWidgetLayoutType(widgetId);
        if (type != null && hasNotifyAboutRefreshOnceOfDay(widgetId)) {
            // The date is saved before tracking, even when no Analytics is set, so the 24-hour
            // wait starts either way.
            saveNotifyAboutRefreshOnceOfDay(widgetId);
            trackEvent(prepareRefreshOnceOfDayTrackName(type));
        }
    }

    public void trackWidgetArrowBack() {
        trackEvent("WIDGET_ARROW_BACK");
    }

    public void trackWidgetArrowForward() {
        trackEvent("WIDGET_ARROW_FORWARD");
    }

    public void trackWidgetRefresh(int widgetId) {
        WidgetLayoutType type = widgetLayoutPicker.getWidgetLayoutType(widgetId);
        // Unlike the daily event, this fires on every refresh; widgets for which the picker
        // returns no layout type are skipped.
        if (type != null) {
            trackEvent(prepareRefreshTrackName(type));
        }

    }
}
