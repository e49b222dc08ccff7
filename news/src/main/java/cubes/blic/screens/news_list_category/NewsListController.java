/*
 * Drives a paged news list screen. It asks GetNewsListUseCase for pages, receives results and
 * failures as that use case's listener, and tells NewsListView what to show. A page-1 response
 * replaces the whole list and its ads. Later pages are filtered against items already held and
 * then appended. The fields currentPage, lastPage and loadingNewPage together gate infinite scroll
 * so that only one next-page request runs at a time. bindView must be called before onStart, and
 * onStop detaches every listener that onStart registered.
 */
package cubes.blic.screens.news_list_category;

import cubes.blic.common.AppLifecycleObserver;
import cubes.blic.common.analytics.AnalyticsEvent;
import cubes.blic.common.analytics.AnalyticsManager;
import cubes.blic.common.tools.Tools;
import cubes.blic.domain.GetNewsListUseCase;
import cubes.blic.domain.model.Ad;
import cubes.blic.domain.model.CategoryNewsListData;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.cmp.CmpAdsConsentManager;
import cubes.blic.screens.common.screen_navigator.ScreenNavigator;
import cubes.blic.screens.news_list_category.view.NewsListView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class NewsListController implements NewsListView.Listener, GetNewsListUseCase.Listener, AppLifecycleObserver.Listener, CmpAdsConsentManager.Listener {

        /**
         * Page number of the latest successful response; loadNewPage asks for currentPage + 1.
         */
        private int currentPage = 1;
        /**
         * Taken from the server's pagination; while true, loadNewPage does nothing.
         */
        private boolean lastPage = false;
        /**
         * Guards against duplicate next-page requests while one is in flight; it is cleared on
         * success or failure of a page above 1 and reset in onStart.
         */
        private boolean loadingNewPage = false;
        /**
         * Items currently shown, also handed to the details screen together with the clicked item.
         */
        private List<NewsListItem> mNewsList = new ArrayList<>();
        private List<Ad> mAds;
        private Ad mStickyAd;
        private final String mNewsListId;
        private final String mNewsListSeoName;
        private final GetNewsListUseCase mGetNewsListUseCase;
        private final ScreenNavigator mScreenNavigator;
        private final AppLifecycleObserver mAppLifecycleObserver;
        private final AnalyticsManager mAnalyticsManager;
        private final CmpAdsConsentManager mAdsConsentManager;
        private final boolean mIsTag;

        /**
         * Set by bindView and used at once in onStart, so it must be bound first.
         */
        private NewsListView mView;

        public NewsListController(
                String newsListId, String newsListSeoName,
                GetNewsListUseCase getNewsListUseCase,
                ScreenNavigator screenNavigator,
                AppLifecycleObserver appLifecycleObserver,
                AnalyticsManager analyticsManager,
                CmpAdsConsentManager adsConsentManager,
                boolean isTag) {
                mNewsListId = newsListId;
                mNewsListSeoName = newsListSeoName;
                mGetNewsListUseCase = getNewsListUseCase;
                mScreenNavigator = screenNavigator;
                mAppLifecycleObserver = appLifecycleObserver;
                mAnalyticsManager = analyticsManager;
                mAdsConsentManager = adsConsentManager;
                mIsTag = isTag;
        }


        /**
         * Registers for view, lifecycle, use case and consent events, then restarts from page 1
         * with the loading state shown.
         */
        public void onStart() {
                mView.registerListener(this);
                mAppLifecycleObserver.registerListener(this);
                mGetNewsListUseCase.registerListener(this);
                currentPage = 1;
                loadingNewPage = false;
                mGetNewsListUseCase.getNewsAndNotify(currentPage);
                mView.showLoadingState();
                mAdsConsentManager.registerListener(this);
        }

        public void onStop() {
                mView.unregisterListener(this);
                mAppLifecycleObserver.unregisterListener(this);
                mView.clearBinding();
                mGetNewsListUseCase.unregisterListener(this);

                mAdsConsentManager.unregisterListener(this);
        }

        public void bindView(NewsListView view) {
                this.mView = view;
        }


        @Override
        public void onGetNewsListSuccess(CategoryNewsListData newsList) {
                // Ads and sticky ad are taken from every response, so the latest page's values
                // overwrite earlier ones.
                mAds = newsList.ads;
                mStickyAd = newsList.stickyAd;
                currentPage = newsList.pagination.page;
                lastPage = newsList.pagination.lastPage;
                // A page above 1 is an infinite-scroll append; any other page is a fresh load or
                // refresh.
                if (currentPage > 1) {
                        loadingNewPage = false;

                        List<NewsListItem> newNewsList = newsList.news;
                        // Keeps only items whose id is not already in mNewsList, comparing each
                        // new item against the whole held list. For example, if page 2 returns 20
                        // items and 3 were already shown, 17 are bound and "Duplicate: 3" is
                        // logged.
                        List<NewsListItem> distinctNewsList = newNewsList.stream()
                                .filter(newItem -> mNewsList.stream().noneMatch(e -> e.id.equals(newItem.id)))
                                .collect(Collectors.toList());

                        log("Duplicate: " + (newNewsList.size() - distinctNewsList.size()));

                        mView.hideLoadingNewPage();
                        mView.bindNewPageNews(distinctNewsList);
                        // Appended after binding so the held list matches what the adapter shows.
                        mNewsList.addAll(distinctNewsList);
                } else {
                        // Replaces the held list rather than merging, so a refresh discards
                        // earlier appended pages.
                        mNewsList = newsList.news;
                        showNews();
                }
        }

        @Override
        public void onGetNewsFailed(int page) {
                log("GetNewsList failed! page: " + page);
                // A failed first-page load keeps any list already held and scrolls it to the top;
                // the error state appears only when nothing is held.
                if (page <= 1) {
                        if (mNewsList.isEmpty()) {
                                mView.showErrorLoadingState();
                        } else {
                                showNews();
                                mView.scrollToTop();
                        }
                } else {
                        // currentPage was not advanced, so the next scroll near the end requests
                        // the same page again once the guard is freed.
                        loadingNewPage = false;
                        mView.hideLoadingNewPage();
                }
        }

        /**
         * Binds the full list with the latest ads, then reloads the sticky ad from the same
         * response.
         */
        private void showNews() {
                mView.bindNews(mNewsList, mAds);

                loadStickyAd();
        }

        private void loadStickyAd() {
                mView.loadStickyAd(mStickyAd);
        }

        @Override
        public void onNewsClick(NewsListItem newsItem) {
                mScreenNavigator.openDetails(newsItem, mNewsList);
        }

        @Override
        public void onShareNewsClick(String url) {
                mScreenNavigator.share(url);
        }

        /**
         * Requests page 1 again; the response goes through the page-1 branch of
         * onGetNewsListSuccess, which replaces and rebinds the list.
         */
        @Override
        public void onRefreshClick() {
                currentPage = 1;
                mGetNewsListUseCase.getNewsAndNotify(currentPage);
                mView.showLoadingState();
        }

        @Override
        public void loadNewPage() {
                // A request starts only when more pages exist and none is pending; the flag is set
                // before the call so repeated scroll events in between are ignored.
                if (!lastPage && !loadingNewPage) {
                        loadingNewPage = true;
                        mView.showLoadingNewPage();
                        int nextPage = currentPage + 1;
                        log("loadingNewPage: " + nextPage);
                        mGetNewsListUseCase.getNewsAndNotify(nextPage);
                }
        }

        @Override
        public void openUrl(String url) {
                mScreenNavigator.openUrl(url);
        }

        private void log(String message) {
                Tools.log(mNewsListSeoName + ", " + message);
        }

        /**
         * Called by the app lifecycle observer and handled the same way as a user refresh.
         */
        @Override
        public void reloadContent() {
                Tools.log("app", "reloadContent: " + mNewsListSeoName);
                onRefreshClick();
        }

        public void onResume() {
                // On the first start the list is still empty and showNews loads the sticky ad
                // itself, so here it is reloaded only when news is already held.
                if (!mNewsList.isEmpty()) {
                        loadStickyAd();
                }

                // A page-view event is logged on every resume, typed as topic for tags and as
                // category otherwise.
                String contentType = mIsTag ? "topic" : "category";
                AnalyticsEvent.PageViewParams analyticsParams = AnalyticsEvent.PageViewParams.create()
                        .setContentId(mNewsListId)
                        .setContentType(contentType);

                mAnalyticsManager.logEvents(mIsTag
                        ? AnalyticsEvent.tagShown(mNewsListSeoName, analyticsParams)
                        : AnalyticsEvent.categoryShown(mNewsListSeoName, analyticsParams));
        }

        //---------------------------------------------------------------
        //---- CmpAdsConsentManager.Listener
        //---------------------------------------------------------------


        @Override
        public void onAdsConsentChanged(boolean gdpr) {
                // The consent flag is not read; both the in-list ads and the last received sticky
                // ad are reloaded.
                mView.reloadAds(mStickyAd);
        }

}
