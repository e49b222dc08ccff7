/*
 * Contract between the news-list controller and its Android view. The nested Listener carries user
 * actions and scroll-to-end requests outward. The other methods let the controller switch between
 * loading, error and content states, append pages, and manage the in-list and sticky ads.
 */
package cubes.blic.screens.news_list_category.view;

import cubes.blic.domain.model.Ad;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.views.ObservableViewMvc;

import java.util.List;

public interface NewsListView extends ObservableViewMvc<NewsListView.Listener> {

    interface Listener {
        void onNewsClick(NewsListItem newsItem);
        void onShareNewsClick(String url);
        void onRefreshClick();
        void openUrl(String url);
        void loadNewPage();
    }

    void bindNews(List<NewsListItem> newsList, List<Ad> ads);

    void showLoadingState();
    void showErrorLoadingState();

    void bindNewPageNews(List<NewsListItem> newsList);
    void loadStickyAd(Ad stickAd);
    void showLoadingNewPage();
    void hideLoadingNewPage();
    void scrollToTop();
    void clearBinding();

    void onAppBarCollapseOffsetChanged(int collapseOffset);

    void reloadAds(Ad stickyAd);
}
