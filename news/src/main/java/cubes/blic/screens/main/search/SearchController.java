/*
 * Connects the search view to the search use case. View events set the term and start a page-1
 * request, or ask for the next page while scrolling. The use case answers through the success or
 * failure callback, which picks the view state. currentPage, lastPage and loadingNewPage carry
 * paging state between those calls. bindView must run before onStart.
 */
package cubes.blic.screens.main.search;

import cubes.blic.common.analytics.AnalyticsEvent;
import cubes.blic.common.analytics.AnalyticsManager;
import cubes.blic.common.tools.Tools;
import cubes.blic.domain.model.CategoryNewsListData;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.screen_navigator.ScreenNavigator;
import cubes.blic.screens.main.search.domain.GetSearchResultsUseCase;

import java.util.ArrayList;
import java.util.List;

public class SearchController implements SearchView.Listener, GetSearchResultsUseCase.Listener {

    private final GetSearchResultsUseCase mGetNewsListUseCase;
    private final ScreenNavigator mScreenNavigator;
    private final AnalyticsManager mAnalyticsManager;
    private SearchView mView;
    private List<NewsListItem> mNewsList = new ArrayList<>();
    /**
     * Taken from the last response's pagination rather than counted locally; the next page
     * requested is this value plus one.
     */
    private int currentPage = 1;
    private boolean lastPage = false;
    /**
     * Blocks repeated page requests, since the scroll listener may call loadNewPage on every
     * scroll step until an answer comes.
     */
    private boolean loadingNewPage = false;
    private String mSearchTerm;

    public SearchController(GetSearchResultsUseCase mGetNewsListUseCase,
                            ScreenNavigator mScreenNavigator,
                            AnalyticsManager analyticsManager) {
        this.mGetNewsListUseCase = mGetNewsListUseCase;
        this.mScreenNavigator = mScreenNavigator;
        this.mAnalyticsManager = analyticsManager;
    }

    public void onStart() {
        mView.registerListener(this);
        mGetNewsListUseCase.registerListener(this);
        // Cleared here so that a page load flagged before the view was torn down cannot block
        // paging on the new view.
        loadingNewPage = false;
    }

    public void onStop() {
        mView.unregisterListener(this);
        mView.clearBinding();
        mGetNewsListUseCase.unregisterListener(this);
    }

    public void bindView(SearchView view) {
        mView = view;
    }

    @Override
    public void onGetNewsListSuccess(CategoryNewsListData categoryNewsListData) {
        currentPage = categoryNewsListData.pagination.page;
        lastPage = categoryNewsListData.pagination.lastPage;

        // Page 1 or below replaces the list; any later page is appended, so a response for page 3
        // adds its items after those of pages 1 and 2.
        if (currentPage <= 1) {
            if (categoryNewsListData.news.isEmpty()) {
                mAnalyticsManager.logEvents(AnalyticsEvent.searchNotFound(mSearchTerm));
                mView.showNoResultsState();
            } else {
                mAnalyticsManager.logEvents(
                        AnalyticsEvent.searchFound(mSearchTerm, categoryNewsListData.news.size()));
                mNewsList = categoryNewsListData.news;
                mView.bindNews(mNewsList);
            }
        } else {
            loadingNewPage = false;
            List<NewsListItem> newsList = categoryNewsListData.news;
            mView.hideLoadingNewPage();
            mView.bindNewPageNews(newsList);
            // Kept in step with the adapter, so a click passes every loaded item to the details
            // screen.
            mNewsList.addAll(newsList);
        }
    }

    @Override
    public void onGetNewsFailed(int attemptedPage) {
        log("GetNewsList failed! page: " + attemptedPage);
        // Only a failed first page shows the error state with the refresh button; a failed later
        // page just removes the footer and clears the flag, so further scrolling retries it.
        if (attemptedPage <= 1) {
            mView.showErrorLoadingState();
        } else {
            loadingNewPage = false;
            mView.hideLoadingNewPage();
        }
    }

    @Override
    public void onNewsClick(NewsListItem news) {
        mScreenNavigator.openDetails(news, mNewsList);
    }

    @Override
    public void onRefreshClick() {
        if (isValidSearchTerm()) {
            searchAndNotify();
        }
    }

    private void searchAndNotify() {
        Tools.log("searchAndNotify: " + mSearchTerm);
        currentPage = 1;
        mGetNewsListUseCase.getNewsAndNotify(mSearchTerm, currentPage);
        mView.showLoadingState();
    }

    @Override
    public void loadNewPage() {
        // After page 2 has loaded, a call requests page 3. Nothing is sent on the last page, while
        // a load is pending, or without a valid term.
        if (!lastPage && !loadingNewPage && isValidSearchTerm()) {
            loadingNewPage = true;
            mView.showLoadingNewPage();
            int requestedPage = currentPage + 1;
            log("loadingNewPage: " + requestedPage + ", searchTerm: " + mSearchTerm);
            mGetNewsListUseCase.getNewsAndNotify(mSearchTerm, requestedPage);
        }
    }

    @Override
    public void onSearchClick(String searchTerm) {
        mSearchTerm = searchTerm;

        if (isValidSearchTerm()) {
            searchAndNotify();
        } else {
            // A null or too-short term resets the kept results along with the screen.
            mNewsList = new ArrayList<>();
            mView.showInitialState();
        }
    }

    private boolean isValidSearchTerm() {
        // Needs at least three characters: "abc" searches, "ab" does not.
        return mSearchTerm != null && mSearchTerm.length() > 2;
    }

    @Override
    public void onBackClick() {
        mScreenNavigator.onBackClick();
    }

    private void log(String message) {
        Tools.log("Search, " + message);
    }

    public void onResume() {
        mAnalyticsManager.logEvent(AnalyticsEvent.screen("Pretraga"));
    }
}
