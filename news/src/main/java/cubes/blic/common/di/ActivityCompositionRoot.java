/*
 * Supplies the objects that one FragmentActivity's screens depend on. Objects that need the
 * activity itself are built on first request and then reused for the life of this instance: the
 * screen navigator, the CMP instance, the dialogs event bus and the web chrome client factory.
 * Everything else is forwarded to the wrapped CompositionRoot, which caches each of those objects,
 * so they are shared by every ActivityCompositionRoot built over the same root.
 */
package cubes.blic.common.di;

import androidx.fragment.app.FragmentActivity;

import cubes.blic.common.AppLifecycleObserver;
import cubes.blic.common.analytics.AnalyticsManager;
import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.data.source.remote.RemoteDataSource;
import cubes.blic.domain.GetNavigationUseCase;
import cubes.blic.domain.user.UserManager;
import cubes.blic.screens.cmp.CMP;
import cubes.blic.screens.cmp.CmpAdsConsentManager;
import cubes.blic.screens.cmp.CmpManager;
import cubes.blic.screens.common.dialogs.DialogsEventBus;
import cubes.blic.screens.common.screen_navigator.ScreenNavigator;
import cubes.blic.screens.news_details.blocks.WebChromeClientFactory;
import cubes.blic.screens.news_details.font_size.FontSizeManager;
import cubes.blic.screens.news_home.domain.TvLivestreamManager;

public class ActivityCompositionRoot {
    private final CompositionRoot mCompositionRoot;
    private final FragmentActivity mActivity;
    /**
     * Lazily created fields: each stays null until its getter first runs, so an object that is
     * never requested is never built.
     */
    private ScreenNavigator mScreenNavigator;
    private CMP mCmp;
    private DialogsEventBus mDialogsEventBus;
    private WebChromeClientFactory mWebChromeClientFactory;

    public ActivityCompositionRoot(CompositionRoot compositionRoot, FragmentActivity activity) {
        mCompositionRoot = compositionRoot;
        mActivity = activity;
    }

    public FragmentActivity getActivity() {
        return mActivity;
    }

    public RemoteDataSource getRemoteDataSource() {
        return mCompositionRoot.getRemoteDataSource();
    }

    public GetNavigationUseCase getNavigationUseCase() {
        return mCompositionRoot.getNavigationUseCase();
    }

    public ScreenNavigator getScreenNavigator() {
        // Created once per activity, so every screen that asks this root navigates through the
        // same navigator.
        if (mScreenNavigator == null) {
            mScreenNavigator = new ScreenNavigator(getActivity());
        }
        return mScreenNavigator;
    }

    public LocalDataSource getLocalDataSource() {
        return mCompositionRoot.getLocalDataSource();
    }

    public AnalyticsManager getAnalyticsManager() {
        return mCompositionRoot.getAnalyticsManager();
    }

    public AppLifecycleObserver getAppLifecycleObserver() {
        return mCompositionRoot.getAppLifecycleObserver();
    }

    public CmpManager getCmpManager() {
        // A new CmpManager is built on every call, but the CMP it wraps is the one cached in mCmp,
        // and the consent and analytics managers come from the wrapped root. Separate CmpManager
        // instances therefore share these collaborators.
        return new CmpManager(getCMP(), getAdsConsentManager(), getAnalyticsManager());
    }

    /**
     * Private because only getCmpManager uses it; it is built against mActivity on first use.
     */
    private CMP getCMP() {
        if (mCmp == null) {
            mCmp = new CMP(mActivity);
        }
        return mCmp;
    }

    public CmpAdsConsentManager getAdsConsentManager() {
        return mCompositionRoot.getAdsConsentManager();
    }

    public FontSizeManager getFontSizeManager() {
        return mCompositionRoot.getFontSizeManager();
    }

    /**
     * There is one bus per activity, so everything that obtains it from this root, directly or
     * through a ControllerCompositionRoot, works with the same instance.
     */
    public DialogsEventBus getDialogsEventBus() {
        if (mDialogsEventBus == null) {
            mDialogsEventBus = new DialogsEventBus();
        }
        return mDialogsEventBus;
    }

    public UserManager getUserManager() {
        return mCompositionRoot.getUserManager();
    }

    public WebChromeClientFactory getWebChromeClientFactory() {
        if (mWebChromeClientFactory == null) {
            mWebChromeClientFactory = new WebChromeClientFactory(mActivity);
        }
        return mWebChromeClientFactory;
    }

    public TvLivestreamManager getTvLivestreamManager() {
        return mCompositionRoot.getTvLivestreamManager();
    }
}
