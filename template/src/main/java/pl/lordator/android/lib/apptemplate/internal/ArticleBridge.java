/*
 * Opens article screens and external links, tracking an analytics event for most of them. Dagger
 * builds the singleton through the empty constructor and then fills the public injected fields, so
 * the methods depend on that injection having happened. Each openArticle variant builds a
 * DetailActivity intent from a different source: a finite list, a rolling list driven by a
 * next-page query, a plain URL or a related item. It then starts that intent on the given
 * activity.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.toolkit.basic.L;

@Singleton
public class ArticleBridge {

    @Inject
    public DetailsModelMapper detailsModelMapper;
    @Inject
    public EventFactory eventFactory;
    @Inject
    public OnetAnalytics onetAnalytics;

    @Inject
    public ArticleTagFinder articleTagFinder;

    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @Inject
    public ArticleBridge() {
        // Leave empty
    }

    /**
     * Null-safe: without a selected article, nothing is logged or tracked.
     */
    private void trackEvent(@Nullable SelectedArticle selectedArticle, @NotNull String area) {
        if (selectedArticle != null) {
            L.flow("OPEN_ARTICLE").i("trackArticle() called with selectedArticle = [" + selectedArticle + "]");
            onetAnalytics.trackEvent(eventFactory.buildOpenSelectedArticle(selectedArticle, area));
        }
    }

    public void launchUrl(@NonNull Activity activity, @NonNull String articleUrl) {
        // The configuration flag decides how WebViewOpenerFactory opens the URL. The web-view
        // event is tracked only when custom tabs are off.
        WebViewOpenerFactory.openUrlByConfiguration(activity, articleUrl, appConfiguration.isCustomTabsEnabled());
        if (!appConfiguration.isCustomTabsEnabled()) {
            onetAnalytics.trackEvent(eventFactory.buildOpenUrlInWebView(articleUrl));
        }
    }

    /**
     * The area argument is used only for tracking, and the detail screen receives
     * selectedArticle.getArea() instead.
     */
    public void openArticle(@NonNull Activity activity, @NonNull SelectedArticle selectedArticle, @NonNull List<SelectedArticle> articleList, @NonNull String area) {
        trackEvent(selectedArticle, area);
        Intent intent = DetailActivity.createIntent(activity, detailsModelMapper.mapFiniteList(articleList, selectedArticle), selectedArticle.getArea());
        activity.startActivity(intent);
    }

    /**
     * Area is handled as in the list variant. nextQuery, which may be null, goes to
     * mapRollingList() together with the selected article.
     */
    public void openArticle(@NonNull Activity activity, @NonNull SelectedArticle selectedArticle, @Nullable NextQuery nextQuery, @NonNull String area) {
        trackEvent(selectedArticle, area);
        Intent intent = DetailActivity.createIntent(activity, detailsModelMapper.mapRollingList(selectedArticle, nextQuery), selectedArticle.getArea());
        activity.startActivity(intent);
    }

    /**
     * The caller supplies the event, which is tracked unchanged, and the rolling list gets no next
     * query.
     */
    public void openArticle(@NonNull Activity activity, @NonNull SelectedArticle selectedArticle, Event eventToTrack) {
        onetAnalytics.trackEvent(eventToTrack);
        Intent intent = DetailActivity.createIntent(activity, detailsModelMapper.mapRollingList(selectedArticle, null), selectedArticle.getArea());
        activity.startActivity(intent);
    }

    /**
     * Opens by URL with no analytics event.
     */
    public void openArticle(@NonNull Activity activity, @NonNull String articleUrl, @NonNull String area) {
        Intent intent = DetailActivity.createIntent(activity, articleUrl, area);
        activity.startActivity(intent);
    }

    /**
     * Here the area argument goes to the detail screen itself.
     */
    public void openArticle(@NonNull Activity activity, @NonNull RelatedModel relatedModel, @NonNull String area) {
        onetAnalytics.trackEvent(eventFactory.buildOpenRelatedFromUrl(relatedModel));
        Intent intent = DetailActivity.createIntent(activity, detailsModelMapper.mapDetails(relatedModel), area);
        activity.startActivity(intent);
    }
}
