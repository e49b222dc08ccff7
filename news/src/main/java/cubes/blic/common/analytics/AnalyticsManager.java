/*
 * Sends every event to Firebase through Analytics and also sends a Gemius page view when the event
 * has a screen name. setGcmData passes consent straight to Firebase.
 */
package cubes.blic.common.analytics;

import java.util.HashMap;
import java.util.List;

import cubes.blic.common.tools.Tools;

/**
 * Sends each event to Firebase; page views also go to Gemius.
 */
public class AnalyticsManager {

    private final Analytics mAnalytics;
    private final GemiusManager mGemiusManager;

    public AnalyticsManager(Analytics analytics, GemiusManager gemiusManager) {
        mAnalytics = analytics;
        mGemiusManager = gemiusManager;
    }

    public void logEvent(AnalyticsEvent event) {
        Tools.log("analytics", event.name + " " + event.params);
        mAnalytics.logEvent(event.name, event.params);
        // Only events made by AnalyticsEvent.screen carry a screen name.
        if (event.screenName != null) {
            mGemiusManager.sendPageView(event.screenName);
        }
    }

    /**
     * Sends the events in list order, so a screen_view goes out before its page_view.
     */
    public void logEvents(List<AnalyticsEvent> events) {
        for (AnalyticsEvent event : events) {
            logEvent(event);
        }
    }

    public void setGcmData(HashMap<ConsentType, ConsentStatus> gcmData) {
        mAnalytics.setConsent(gcmData);
    }
}
