/*
 * Builds analytics Event objects for navigation actions: article taps from search, tag or generic
 * selection, related links and web view opens. Each method starts an Event builder, sets one event
 * name and adds parameters taken from its arguments. Names and keys come from
 * AppTemplateAnalyticsCustomEvents, except in the related-link event. The class holds no state, so
 * one injected instance can serve any number of calls.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics;

import static pl.lordator.android.lib.apptemplate.internal.analytics.AppTemplateAnalyticsCustomEvents.Name.SEARCH_RESULT_TAPPED;
import static pl.lordator.android.lib.apptemplate.internal.analytics.AppTemplateAnalyticsCustomEvents.Parameter.ARTICLE_URL;
import static pl.lordator.android.lib.apptemplate.internal.analytics.AppTemplateAnalyticsCustomEvents.Parameter.ARTICLE_UUID;
import static pl.lordator.android.lib.apptemplate.internal.analytics.AppTemplateAnalyticsCustomEvents.Parameter.PHRASE;
import static pl.lordator.android.lib.apptemplate.internal.analytics.AppTemplateAnalyticsCustomEvents.Parameter.SERVICE_UUID;
import static pl.lordator.android.lib.apptemplate.internal.analytics.AppTemplateAnalyticsCustomEvents.Parameter.SORT_TYPE;
import static pl.lordator.android.lib.apptemplate.internal.analytics.AppTemplateAnalyticsCustomEvents.Parameter.URL;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;

public class EventFactory {
    @Inject
    public EventFactory() { }

    /**
     * The sorting argument is stored under SORT_TYPE next to the tapped URL and the search phrase.
     */
    public Event buildOpenArticleFromSearch(String articleUrl, String phrase, String sorting){
        return Event.builder()
                .name(SEARCH_RESULT_TAPPED)
                .parameter(ARTICLE_URL, articleUrl)
                .parameter(PHRASE, phrase)
                .parameter(SORT_TYPE, sorting)
                .build();
    }

    /**
     * Delegates to buildOpenSelectedArticle, so tag taps carry the same three parameters as any
     * selected article.
     */
    public Event buildOpenArticleFromTag(SelectedArticle selectedArticle){
        return buildOpenSelectedArticle(selectedArticle, AppTemplateAnalyticsCustomEvents.Name.TAG_RESULT_TAPPED);
    }

    /**
     * Uses string literals instead of constants; the "URL" key has the same value as
     * Parameter.URL, so both produce the same parameter name.
     */
    public Event buildOpenRelatedFromUrl(RelatedModel relatedModel){
        return Event.builder()
                .name("RELATED_ENTER")
                .parameter("URL", relatedModel.getUrl())
                .build();
    }

    /**
     * The caller picks the event name; the parameters are always the article UUID, the service
     * UUID and the URL of the selection.
     */
    public Event buildOpenSelectedArticle(SelectedArticle selectedArticle, String eventName) {
        return Event.builder()
                .name(eventName)
                .parameter(ARTICLE_UUID, selectedArticle.getArticleUuid())
                .parameter(SERVICE_UUID, selectedArticle.getServiceUuid())
                .parameter(URL, selectedArticle.getUrl())
                .build();
    }

    public Event buildOpenUrlInWebView(String url) {
        return Event.builder()
                .name(AppTemplateAnalyticsCustomEvents.Name.WEBVIEW)
                .parameter(URL, url)
                .build();
    }
}
