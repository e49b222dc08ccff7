/*
 * Implements the home news view on a generated layout binding. It inflates the layout, connects a
 * RecyclerView to RvAdapterHomeNews, sets up a swipe-to-refresh control and forwards row events
 * from the adapter to the registered listener. The binding is shared state. clearBinding removes
 * ad content and sets the binding to null, and the sticky-ad methods and their asynchronous
 * callbacks check for null before touching views. Loading is shown by the swipe spinner, and a
 * separate refresh panel is hidden whenever loading starts.
 */
package cubes.blic.screens.news_home.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cubes.blic.R;
import cubes.blic.ads.AdsManager;
import cubes.blic.common.CrashLogger;
import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.LayoutNewsListBinding;
import cubes.blic.domain.model.Ad;
import cubes.blic.domain.model.HomeNews;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.views.BaseObservableView;
import cubes.blic.screens.news_details.blocks.WebChromeClientFactory;

public class HomeNewsViewImpl extends BaseObservableView<HomeNewsView.Listener> implements HomeNewsView, RvListener {

    /**
     * Created once in the constructor and attached to the RecyclerView for the lifetime of this
     * view.
     */
    private final RvAdapterHomeNews mRvAdapter;
    /**
     * Set to null by clearBinding, so the sticky-ad paths check it before use.
     */
    private LayoutNewsListBinding mBinding;

    public HomeNewsViewImpl(LayoutInflater layoutInflater, ViewGroup parent, WebChromeClientFactory webChromeClientFactory) {
        mBinding = LayoutNewsListBinding.inflate(layoutInflater, parent, false);
        setRootView(mBinding.getRoot());

        // The adapter receives this view as its RvListener, so row events arrive in the methods
        // below and are passed on to getListener().
        mRvAdapter = new RvAdapterHomeNews(webChromeClientFactory, this);

        RecyclerView recyclerView = mBinding.recyclerView;
        // Returning false from supportsPredictiveItemAnimations turns off RecyclerView's
        // pre-layout pass for predictive animations when DiffUtil updates are dispatched.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        });
        recyclerView.setAdapter(mRvAdapter);


        // The refresh panel's button and the swipe gesture both lead to the same onRefreshClick
        // callback.
        mBinding.refreshLayout.refresh.setOnClickListener(v -> getListener().onRefreshClick());

        mBinding.swipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mBinding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        mBinding.swipeRefresh.setOnRefreshListener(() -> getListener().onRefreshClick());
    }

    @Override
    public void bindNews(HomeNews homeNews) {
        mRvAdapter.setData(homeNews);
    }

    @Override
    public void scrollToTop() {
        mBinding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void showLoading() {
        mBinding.swipeRefresh.setRefreshing(true);
        // Starting the spinner also hides the refresh panel, so this call never leaves both
        // visible.
        hideRefresh();
    }

    @Override
    public void hideLoading() {
        mBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showRefresh() {
        mBinding.refreshLayout.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRefresh() {
        mBinding.refreshLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void clearBinding() {
        // List ads are cleared through the adapter first, then the sticky container while the
        // binding still exists. The binding is dropped last.
        mRvAdapter.clearAds();
        if (mBinding != null) {
            AdsManager.clearAdFromContainer(mBinding.stickyLayout.adContainerSticky);
        }
        mBinding = null;
    }

    @Override
    public void onNewsClick(NewsListItem newsListItem) {
        getListener().onNewsClick(newsListItem);
    }

    @Override
    public void openRelated(String title, NewsListItem item) {
        getListener().openRelated(title, item);
    }

    @Override
    public void onShareClick(String url) {
        getListener().onShareClick(url);
    }

    @Override
    public void onAllLatestClick() {
        getListener().onAllLatestClick();
    }

    /**
     * Unlike the other forwarders, this one handles a missing listener. It records an
     * IllegalStateException carrying the URL with the crash logger and returns without calling
     * through.
     */
    @Override
    public void openUrl(String url) {
        if (getListener() == null) {
            CrashLogger.recordException(new IllegalStateException("getListener() == null, Url: " + url));
            return;
        }
        getListener().onOpenUrl(url);
    }

    @Override
    public void onCloseTVLivestreamClick() {
        getListener().onCloseTVLivestreamClick();
    }

    @Override
    public void loadStickyAd(Ad ad) {
        if (mBinding != null) {
            // The sticky bar is hidden at the start of every call. A null ad therefore leaves it
            // hidden, and a new ad shows only after it loads.
            mBinding.stickyLayout.stickyLayoutRoot.setVisibility(View.GONE);

            if (ad != null) {
                // The close button only hides the bar, and the ad remains in its container.
                mBinding.stickyLayout.closeStickyAd.setOnClickListener(view ->
                        mBinding.stickyLayout.stickyLayoutRoot.setVisibility(View.GONE));

                AdsManager.loadAd(mBinding.stickyLayout.adContainerSticky,
                        ad.adUnitId(), ad.adSizes(), new AdsManager.Listener() {
                            @Override
                            public void onAdLoaded() {
                                // The load callback can arrive after clearBinding, so the binding
                                // is checked before the bar is shown.
                                if (mBinding != null) {
                                    mBinding.stickyLayout.stickyLayoutRoot.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onAdFailed() {
                                Tools.log("onAdFailed sticky");
                                if (mBinding != null) {
                                    mBinding.stickyLayout.stickyLayoutRoot.setVisibility(View.GONE);
                                }
                            }
                        }, ad.newsUrl());
            }
        }
    }

    @Override
    public void onAppBarCollapseOffsetChanged(int verticalOffset) {
        if (mBinding == null) return;

        // The offset becomes the sticky bar's bottom padding in pixels. For example, an offset of
        // 48 adds 48 pixels of padding below it.
        mBinding.stickyLayout.stickyLayoutRoot.setPadding(0, 0, 0, verticalOffset);
    }

    @Override
    public void reloadAds(Ad ad) {
        // List ads are reloaded first. The sticky bar is then rebuilt from the given ad, which
        // hides it until that ad loads.
        mRvAdapter.reloadAds();
        loadStickyAd(ad);
    }
}
