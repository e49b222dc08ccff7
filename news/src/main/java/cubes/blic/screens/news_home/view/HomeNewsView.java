/*
 * Defines the home news screen's view contract. Callers push news, ad, scroll and loading state
 * into the view. The nested Listener receives user actions back from it, such as clicks, shares,
 * refresh and closing the TV livestream.
 */
package cubes.blic.screens.news_home.view;

import cubes.blic.domain.model.Ad;
import cubes.blic.domain.model.HomeNews;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.views.ObservableViewMvc;

public interface HomeNewsView extends ObservableViewMvc<HomeNewsView.Listener> {

    void bindNews(HomeNews homeNews);

    void scrollToTop();

    void showLoading();

    void hideLoading();

    void showRefresh();

    void hideRefresh();

    void clearBinding();

    void loadStickyAd(Ad ad);

    void onAppBarCollapseOffsetChanged(int verticalOffset);

    /**
     * Refreshes the ads inside the list and the sticky ad in a single call.
     */
    void reloadAds(Ad sticky);

    interface Listener {
        void onNewsClick(NewsListItem newsListItem);
        void openRelated(String title, NewsListItem newsListItem);
        void onShareClick(String url);
        void onAllLatestClick();
        void onOpenUrl(String url);
        void onRefreshClick();
        void onCloseTVLivestreamClick();
    }
}
