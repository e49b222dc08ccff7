/*
 * Coordinates the home feed screen between its view, the feed loader, the foreground observer, the
 * ads-consent manager and the navigator. bindView must run before onStart, because onStart
 * registers this controller with those four sources and every later callback touches mView. onStop
 * unregisters them and clears the view's binding. Each load shows the loading state and asks the
 * use case, which answers through onHomeNewsLoaded or onHomeNewsLoadFailed. A success stores the
 * feed in mHomeNews, which then drives showNews, the sticky ad, the ads reload on consent change
 * and the list passed to details. Clicks from the view go straight to the navigator.
 */
package cubes.blic.screens.news_home;

import cubes.blic.common.AppLifecycleObserver;
import cubes.blic.common.analytics.AnalyticsEvent;
import cubes.blic.common.analytics.AnalyticsManager;
import cubes.blic.common.tools.Tools;
import cubes.blic.domain.model.HomeNews;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.cmp.CmpAdsConsentManager;
import cubes.blic.screens.common.screen_navigator.ScreenNavigator;
import cubes.blic.screens.news_home.domain.GetHomeNewsUseCase;
import cubes.blic.screens.news_home.domain.TvLivestreamManager;
import cubes.blic.screens.news_home.view.HomeNewsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller of the home feed: loads the homepage, binds it with its ads, refreshes on pull, on
 * return to the foreground and after the live-TV section is closed for the day.
 */
public class HomeNewsController implements HomeNewsView.Listener, GetHomeNewsUseCase.Listener,
        AppLifecycleObserver.Listener, CmpAdsConsentManager.Listener {

    private final GetHomeNewsUseCase mGetHomeNewsUseCase;
    private final ScreenNavigator mScreenNavigator;
    private final AnalyticsManager mAnalyticsManager;
    private final AppLifecycleObserver mAppLifecycleObserver;
    private final CmpAdsConsentManager mAdsConsentManager;
    /**
     * Page name passed to analytics and logs. It may be null.
     */
    private final String mPage;
    private final TvLivestreamManager mTvLivestreamManager;

    private HomeNewsView mView;
    /**
     * Holds the last feed that loaded successfully. It stays null until the first success. It is
     * kept when a later load fails or the view stops, so a restarted view can show it at once.
     */
    private HomeNews mHomeNews;

    public HomeNewsController(GetHomeNewsUseCase getHomeNewsUseCase,
                              ScreenNavigator screenNavigator,
                              AnalyticsManager analyticsManager,
                              AppLifecycleObserver appLifecycleObserver,
                              CmpAdsConsentManager adsConsentManager,
                              String page,
                              TvLivestreamManager tvLivestreamManager) {
        mGetHomeNewsUseCase = getHomeNewsUseCase;
        mScreenNavigator = screenNavigator;
        mAnalyticsManager = analyticsManager;
        mAppLifecycleObserver = appLifecycleObserver;
        mAdsConsentManager = adsConsentManager;
        mPage = page;
        mTvLivestreamManager = tvLivestreamManager;
    }

    public void bindView(HomeNewsView view) {
        mView = view;
    }

    /**
     * A view created again (after the fragment's view was destroyed) shows the loaded feed at
     * once and then refreshes it.
     */
    public void onStart() {
        // Registration comes before any load, so the result of the load below reaches this
        // controller.
        mView.registerListener(this);
        mGetHomeNewsUseCase.registerListener(this);
        mAppLifecycleObserver.registerListener(this);
        mAdsConsentManager.registerListener(this);

        if (mHomeNews != null) {
            showNews();
        }
        loadNews();
    }

    public void onStop() {
        mView.unregisterListener(this);
        mGetHomeNewsUseCase.unregisterListener(this);
        mAppLifecycleObserver.unregisterListener(this);
        mAdsConsentManager.unregisterListener(this);
        // mView itself stays set, so the next onStart can reuse it without another bindView.
        mView.clearBinding();
    }

    /**
     * Logs the page view; the sticky ad is loaded again once the feed is shown.
     */
    public void onResume() {
        if (mHomeNews != null) {
            // This runs only once a feed exists. A resume before the first load still logs the
            // screen but loads no ad.
            mView.loadStickyAd(mHomeNews.stickyAd());
        }
        mAnalyticsManager.logEvent(AnalyticsEvent.screen(mPage != null ? mPage : "Naslovna"));
    }

    private void loadNews() {
        // Start, the refresh button, closing the livestream and the foreground reload all come
        // through here. Each call shows loading and starts a new fetch, with no check for one
        // already running.
        mView.showLoading();
        mGetHomeNewsUseCase.getNewsAndNotify();
    }

    private void showNews() {
        // The error state is hidden first, so a success after a failed first load replaces it with
        // the feed.
        mView.hideRefresh();
        mView.bindNews(mHomeNews);
        mView.loadStickyAd(mHomeNews.stickyAd());
    }

    //---------------------------------------------------------------
    //---- GetHomeNewsUseCase.Listener
    //---------------------------------------------------------------

    @Override
    public void onHomeNewsLoaded(HomeNews news) {
        // Stored before showNews, which reads mHomeNews rather than the argument.
        mHomeNews = news;
        mView.hideLoading();
        showNews();
    }

    /**
     * The error state shows only when nothing is on screen yet; a failed refresh keeps the feed.
     */
    @Override
    public void onHomeNewsLoadFailed() {
        Tools.log("home", "homepage load failed: " + mPage);
        mView.hideLoading();
        if (mHomeNews == null) {
            mView.showRefresh();
        }
    }

    //---------------------------------------------------------------
    //---- HomeNewsView.Listener
    //---------------------------------------------------------------

    @Override
    public void onNewsClick(NewsListItem newsListItem) {
        // The whole feed's news list is built fresh from mHomeNews on each click and passed along
        // with the clicked item.
        mScreenNavigator.openDetails(newsListItem, allNews());
    }

    @Override
    public void openRelated(String url, NewsListItem newsListItem) {
        // The related item is not used here. Only the URL is opened in the app.
        mScreenNavigator.openUrlInApp(url);
    }

    @Override
    public void onShareClick(String url) {
        mScreenNavigator.share(url);
    }

    @Override
    public void onAllLatestClick() {
        mScreenNavigator.showLatest();
    }

    @Override
    public void onOpenUrl(String url) {
        mScreenNavigator.openUrlInApp(url);
    }

    @Override
    public void onRefreshClick() {
        loadNews();
    }

    @Override
    public void onCloseTVLivestreamClick() {
        // The livestream section is closed first, so the reload runs after close() has returned.
        mTvLivestreamManager.close();
        loadNews();
    }

    //---------------------------------------------------------------
    //---- AppLifecycleObserver.Listener
    //---------------------------------------------------------------

    @Override
    public void reloadContent() {
        Tools.log("app", "reloadContent: home " + mPage);
        loadNews();
    }

    //---------------------------------------------------------------
    //---- CmpAdsConsentManager.Listener
    //---------------------------------------------------------------

    @Override
    public void onAdsConsentChanged(boolean adsAllowed) {
        // With no feed loaded yet, the view reloads ads with a null sticky ad.
        mView.reloadAds(mHomeNews != null ? mHomeNews.stickyAd() : null);
    }

    /**
     * Every news item of the feed in order, so details can swipe through them.
     */
    private List<NewsListItem> allNews() {
        List<NewsListItem> news = new ArrayList<>();
        if (mHomeNews != null) {
            // Only HomeNewsSection sections contribute, and items keep section order and then
            // in-section order. For example, sections A (2 items), a non-news section, and B (1
            // item) give a list of 3: A's two, then B's one.
            for (HomeNews.Section section : mHomeNews.sections()) {
                if (section instanceof HomeNews.HomeNewsSection) {
                    news.addAll(((HomeNews.HomeNewsSection) section).data);
                }
            }
        }
        return news;
    }
}
