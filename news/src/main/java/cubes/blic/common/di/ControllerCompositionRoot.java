/*
 * Builds screen controllers, use cases and per-screen helpers for one activity. Unlike
 * ActivityCompositionRoot and CompositionRoot, it caches nothing. Every controller and use case
 * getter constructs a new object from its arguments and wires in long-lived collaborators fetched
 * through the wrapped ActivityCompositionRoot, which returns the same navigator, data sources,
 * analytics and consent objects on each call. Each controller thus gets its own use cases while
 * sharing the navigator, preferences and managers with the activity's other controllers.
 */
package cubes.blic.common.di;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cubes.blic.common.AppLifecycleObserver;
import cubes.blic.common.analytics.AnalyticsManager;
import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.data.source.remote.RemoteDataSource;
import cubes.blic.domain.AppInfoUtils;
import cubes.blic.domain.GetCategoryNewsListUseCase;
import cubes.blic.domain.GetNavigationUseCase;
import cubes.blic.domain.GetNewsListUseCase;
import cubes.blic.domain.GetUpdateInfoUseCase;
import cubes.blic.domain.news_details.GetMostReadUseCase;
import cubes.blic.domain.news_details.GetNewsDetailsUseCase;
import cubes.blic.domain.news_details.GetNewsDetailsUseCaseApiUrl;
import cubes.blic.domain.news_details.GetReadMoreUseCase;
import cubes.blic.domain.news_details.model.GetRecommendedUseCase;
import cubes.blic.domain.user.UserManager;
import cubes.blic.screens.cmp.CmpAdsConsentManager;
import cubes.blic.screens.cmp.CmpManager;
import cubes.blic.screens.common.ViewMvcFactory;
import cubes.blic.screens.common.dialogs.DialogsEventBus;
import cubes.blic.screens.common.dialogs.DialogsManager;
import cubes.blic.screens.common.screen_navigator.ScreenNavigator;
import cubes.blic.screens.main.search.SearchController;
import cubes.blic.screens.main.search.domain.GetSearchResultsUseCase;
import cubes.blic.screens.news_details.NewsDetailsController;
import cubes.blic.screens.news_details.blocks.WebChromeClientFactory;
import cubes.blic.screens.news_details.font_size.FontSizeManager;
import cubes.blic.screens.news_home.HomeNewsController;
import cubes.blic.screens.news_home.domain.GetHomeNewsUseCase;
import cubes.blic.screens.news_home.domain.TvLivestreamManager;
import cubes.blic.screens.news_list_category.NewsListController;
import cubes.blic.screens.tag.domain.GetTagNewsListUseCase;

public class ControllerCompositionRoot {
    /**
     * The only state this class holds; every shared object is reached through it, so shared
     * objects live as long as the activity root keeps them.
     */
    private final ActivityCompositionRoot mActivityCompositionRoot;

    public ControllerCompositionRoot(ActivityCompositionRoot activityCompositionRoot) {
        mActivityCompositionRoot = activityCompositionRoot;
    }

    private FragmentActivity getActivity() {
        return mActivityCompositionRoot.getActivity();
    }

    private Context getContext() {
        // The activity doubles as the Context, so the inflater built from it uses the activity's
        // theme rather than the application's.
        return getActivity();
    }

    private RemoteDataSource getRemoteDataSource() {
        return mActivityCompositionRoot.getRemoteDataSource();
    }

    public GetNavigationUseCase getGetNavigationUseCase() {
        return mActivityCompositionRoot.getNavigationUseCase();
    }

    /**
     * Returns a new use case per call, bound to one api URL and page, so each list screen gets its
     * own instance.
     */
    public GetCategoryNewsListUseCase getCategoryNewsListUseCase(String apiUrl, String page) {
        return new GetCategoryNewsListUseCase(getRemoteDataSource(), apiUrl, page, getLocalDataSource());
    }

    public ScreenNavigator getScreenNavigator() {
        return mActivityCompositionRoot.getScreenNavigator();
    }

    public ViewMvcFactory getViewMvcFactory() {
        // A new factory is built per call, but each factory inflates with an activity-based
        // inflater and receives the same cached FontSizeManager.
        return new ViewMvcFactory(getLayoutInflater(), getFontSizeManager());
    }

    private LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getContext());
    }

    public LocalDataSource getLocalDataSource() {
        return mActivityCompositionRoot.getLocalDataSource();
    }

    public NewsListController getNewsListController(String title, String apiUrl, boolean isTagController, String page) {
        // The flag picks the use case: true builds a GetTagNewsListUseCase and false a
        // GetCategoryNewsListUseCase. Both take the same apiUrl and page and are typed as
        // GetNewsListUseCase, so the controller can work with either.
        GetNewsListUseCase getNewsListUseCase;
        if (isTagController) {
            getNewsListUseCase = getTagNewsListUseCase(apiUrl, page);
        } else {
            getNewsListUseCase = getCategoryNewsListUseCase(apiUrl, page);
        }

        // The controller takes apiUrl before title, the reverse of this method's parameter order,
        // and receives the tag flag as well.
        return new NewsListController(apiUrl, title, getNewsListUseCase, getScreenNavigator(), getAppLifecycleObserver(), getAnalyticsManager(), getAdsConsentManager(), isTagController);
    }

    private GetTagNewsListUseCase getTagNewsListUseCase(String apiUrl, String page) {
        return new GetTagNewsListUseCase(getRemoteDataSource(), apiUrl, page, getLocalDataSource());
    }

    public NewsDetailsController getNewsDetailsController(String apiUrl) {
        // Details are fetched by api URL through the GetNewsDetailsUseCaseApiUrl variant; the
        // controller itself is assembled by getDetailsController.
        GetNewsDetailsUseCase getNewsDetailsUseCase = new GetNewsDetailsUseCaseApiUrl(getRemoteDataSource(), apiUrl, getUserManager(), getLocalDataSource());

        return getDetailsController(getNewsDetailsUseCase);
    }

    private NewsDetailsController getDetailsController(GetNewsDetailsUseCase getNewsDetailsUseCase) {
        // The activity is cast to NewsDetailsController.OnSelectedNewsListener, so any activity
        // using this root for a details screen must implement that interface, or this throws
        // ClassCastException. The most read, read more and recommended use cases are created fresh
        // for each controller, while the navigator, analytics, font size and user managers are the
        // shared ones.
        return new NewsDetailsController(getNewsDetailsUseCase, getScreenNavigator(), getAnalyticsManager(), (NewsDetailsController.OnSelectedNewsListener) getActivity(), new GetMostReadUseCase(getRemoteDataSource(), getLocalDataSource()), new GetReadMoreUseCase(getRemoteDataSource(), getLocalDataSource()), getFontSizeManager(), getUserManager(), new GetRecommendedUseCase(getRemoteDataSource(), getLocalDataSource()));
    }

    public HomeNewsController getHomeNewsController(String apiUrl, String page) {
        // The TvLivestreamManager goes into both the use case (through getHomeNewsUseCase) and the
        // controller. Both calls reach the instance cached in CompositionRoot, so the two share
        // one object.
        return new HomeNewsController(getHomeNewsUseCase(apiUrl), getScreenNavigator(), getAnalyticsManager(), getAppLifecycleObserver(), getAdsConsentManager(), page, getTvLivestreamManager());
    }

    private TvLivestreamManager getTvLivestreamManager() {
        return mActivityCompositionRoot.getTvLivestreamManager();
    }

    private CmpAdsConsentManager getAdsConsentManager() {
        return mActivityCompositionRoot.getAdsConsentManager();
    }

    public AnalyticsManager getAnalyticsManager() {
        return mActivityCompositionRoot.getAnalyticsManager();
    }

    private GetHomeNewsUseCase getHomeNewsUseCase(String apiUrl) {
        return new GetHomeNewsUseCase(apiUrl, getRemoteDataSource(), getTvLivestreamManager(), getLocalDataSource());
    }

    public SearchController getSearchController() {
        return new SearchController(getGetSearchResultsUseCase(), getScreenNavigator(), getAnalyticsManager());
    }

    private GetSearchResultsUseCase getGetSearchResultsUseCase() {
        return new GetSearchResultsUseCase(getRemoteDataSource(), getLocalDataSource());
    }

    public AppLifecycleObserver getAppLifecycleObserver() {
        return mActivityCompositionRoot.getAppLifecycleObserver();
    }

    public CmpManager getCmpManager() {
        return mActivityCompositionRoot.getCmpManager();
    }

    public DialogsManager getDialogsManager() {
        // A new manager is built per call over the activity's support FragmentManager rather than
        // a fragment's child manager.
        return new DialogsManager(getFragmentManager());
    }

    private FragmentManager getFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }

    public DialogsEventBus getDialogsEventBus() {
        return mActivityCompositionRoot.getDialogsEventBus();
    }

    public FontSizeManager getFontSizeManager() {
        return mActivityCompositionRoot.getFontSizeManager();
    }

    public GetUpdateInfoUseCase getUpdateInfoUseCase() {
        // AppInfoUtils is created inline here and is not shared with other objects.
        return new GetUpdateInfoUseCase(getRemoteDataSource(), getLocalDataSource(), new AppInfoUtils());
    }

    public UserManager getUserManager() {
        return mActivityCompositionRoot.getUserManager();
    }

    public WebChromeClientFactory getWebChromeClientFactory() {
        return mActivityCompositionRoot.getWebChromeClientFactory();
    }
}
