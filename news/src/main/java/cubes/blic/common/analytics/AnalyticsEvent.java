/*
 * Builds immutable events through static factories. Each event is a name plus a Bundle of string
 * parameters. Screen views also carry a screenName, which AnalyticsManager uses to send a Gemius
 * page view. Page views and searches come back as lists of two events: a screen or generic event
 * first, then the specific one.
 */
package cubes.blic.common.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * One analytics event: a name and its parameters. screenName is set for events that count as a
 * page view, which also go to Gemius.
 */
public class AnalyticsEvent {

    public final String name;
    public final Bundle params;
    public final String screenName;

    private AnalyticsEvent(String name, Bundle params, String screenName) {
        this.name = name;
        this.params = params;
        this.screenName = screenName;
    }

    /**
     * Reads keyValues as key, value pairs.
     */
    private static AnalyticsEvent event(String name, String... keyValues) {
        Bundle params = new Bundle();
        // Stopping at i + 1 drops an unpaired trailing key: ("a", "1", "b") stores only a=1.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.putString(keyValues[i], keyValues[i + 1]);
        }
        return new AnalyticsEvent(name, params, null);
    }

    /**
     * The only factory that sets screenName, so only events built through it reach Gemius.
     */
    public static AnalyticsEvent screen(String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        return new AnalyticsEvent("screen_view", params, screenName);
    }

    public static AnalyticsEvent bottomNavigation(String item) {
        return event("bottom_navigation", "item", item);
    }

    public static AnalyticsEvent tabSelected(String name, String id) {
        return event("tab_selected", "tab_name", name, "tab_id", id);
    }

    /**
     * Gives the same event as screen with the title as screen name.
     */
    public static AnalyticsEvent other(String title) {
        return screen(title);
    }

    public static AnalyticsEvent comments(String title) {
        return screen("Komentari: " + title);
    }

    public static AnalyticsEvent share(String method, String url) {
        return event("share", "method", method, "item_id", url);
    }

    public static AnalyticsEvent manageNotifications(boolean enabled) {
        return event("manage_notifications", "enabled", String.valueOf(enabled));
    }

    /**
     * Carries an empty Bundle.
     */
    public static AnalyticsEvent newsSwipe() {
        return event("news_swipe");
    }

    public static AnalyticsEvent videoProgress(String progress, String videoUrl, String videoTitle) {
        return event("video_progress", "progress", progress, "video_url", videoUrl, "video_title", videoTitle);
    }

    public static AnalyticsEvent audioProgress(String progress, String newsTitle) {
        return event("audio_progress", "progress", progress, "news_title", newsTitle);
    }

    /**
     * Gives a screen_view for the name, then a page_view with the content id and type.
     */
    public static List<AnalyticsEvent> categoryShown(String name, PageViewParams params) {
        return pageView(name, params);
    }

    public static List<AnalyticsEvent> tagShown(String name, PageViewParams params) {
        return pageView("Tag: " + name, params);
    }

    /**
     * Two events: a plain search, then search_found with the count as a string.
     */
    public static List<AnalyticsEvent> searchFound(String term, int count) {
        List<AnalyticsEvent> events = new ArrayList<>();
        events.add(event("search", "search_term", term));
        events.add(event("search_found", "search_term", term, "count", String.valueOf(count)));
        return events;
    }

    public static List<AnalyticsEvent> searchNotFound(String term) {
        List<AnalyticsEvent> events = new ArrayList<>();
        events.add(event("search", "search_term", term));
        events.add(event("search_not_found", "search_term", term));
        return events;
    }

    /**
     * A null params throws NullPointerException. Fields never set go into the Bundle as null
     * strings.
     */
    private static List<AnalyticsEvent> pageView(String screenName, PageViewParams params) {
        List<AnalyticsEvent> events = new ArrayList<>();
        events.add(screen(screenName));
        events.add(event("page_view", "content_id", params.contentId, "content_type", params.contentType));
        return events;
    }

    /**
     * What a page view shows: its content id and type ("category" or "topic").
     */
    public static class PageViewParams {
        /**
         * Filled through chained setters after create; both stay null until set.
         */
        private String contentId;
        private String contentType;

        public static PageViewParams create() {
            return new PageViewParams();
        }

        public PageViewParams setContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public PageViewParams setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }
    }
}
