/*
 * Android implementation of NewsListView, built on a view binding with a RecyclerView, a
 * swipe-refresh layout, an error panel with a refresh button and a sticky ad area. List rows come
 * from RvAdapterNewsList, whose item callbacks arrive here as RvListener and are forwarded to the
 * registered NewsListView.Listener. Scroll-near-end and refresh gestures are forwarded the same
 * way. clearBinding nulls the binding, and the sticky-ad and app bar methods check for that so
 * that later calls do nothing.
 */
package cubes.blic.screens.news_list_category.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cubes.blic.R;
import cubes.blic.ads.AdsManager;
import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.LayoutNewsListBinding;
import cubes.blic.domain.model.Ad;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.views.BaseObservableView;

import java.util.List;

public class NewsListViewImpl extends BaseObservableView<NewsListView.Listener> implements NewsListView, RvListener {

    /**
     * Created with the view and kept after clearBinding, which only clears its ads.
     */
    private final RvAdapterNewsList mRvAdapter = new RvAdapterNewsList(this);
    private LayoutNewsListBinding mBinding;

    public NewsListViewImpl(LayoutInflater inflater, ViewGroup container) {

        mBinding = LayoutNewsListBinding.inflate(inflater, container, false);
        setRootView(mBinding.getRoot());

        RecyclerView recyclerView = mBinding.recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mRvAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // Asks for the next page once the last visible position is within 4 of the end;
                // with 20 items, position 16 gives 16 + 4 = 20 >= 20. This fires on every scroll
                // event in that zone, so the controller's loadingNewPage flag keeps it to one
                // request.
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                int itemToLoadBefore = 4;
                if ((lastVisibleItem + itemToLoadBefore) >= totalItemCount) {
                    getListener().loadNewPage();
                }
            }
        });

        // The error panel's refresh button and the pull-to-refresh gesture both map to the same
        // listener call.
        mBinding.refreshLayout.refresh.setOnClickListener(v -> {
            getListener().onRefreshClick();
        });

        mBinding.swipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mBinding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            getListener().onRefreshClick();
        });
    }

    //---------------------------------------------------------------
    //---- NewsListView
    //---------------------------------------------------------------


    @Override
    public void bindNews(List<NewsListItem> newsList, List<Ad> ads) {
        // Stops the spinner and hides the error panel before the content is replaced.
        mBinding.swipeRefresh.setRefreshing(false);
        mBinding.refreshLayout.getRoot().setVisibility(View.GONE);

        // Jumps to the top because setData replaces the whole list, for example after a refresh.
        mBinding.recyclerView.scrollToPosition(0);
        mRvAdapter.setData(newsList, ads);
    }

    @Override
    public void showLoadingState() {
        mBinding.swipeRefresh.setRefreshing(true);
        mBinding.refreshLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showErrorLoadingState() {
        mBinding.swipeRefresh.setRefreshing(false);
        mBinding.refreshLayout.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void bindNewPageNews(List<NewsListItem> newsList) {
        mBinding.swipeRefresh.setRefreshing(false);
        mBinding.refreshLayout.getRoot().setVisibility(View.GONE);

        // Appends rows only, so existing rows and the scroll position are kept.
        mRvAdapter.addNewPage(newsList);
    }

    @Override
    public void showLoadingNewPage() {
        mRvAdapter.showLoadingNewPage();
    }

    @Override
    public void hideLoadingNewPage() {
        mRvAdapter.hideLoadingNewPage();
    }

    @Override
    public void scrollToTop() {
        mBinding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void clearBinding() {
        // Adapter ads are cleared while the binding still exists; the sticky container is cleared
        // only if the binding is not already gone.
        mRvAdapter.clearAds();

        if(mBinding != null) {
            AdsManager.clearAdFromContainer(mBinding.stickyLayout.adContainerSticky);
        }

        mBinding = null;
    }


    //---------------------------------------------------------------
    //---- RvListener
    //---------------------------------------------------------------

    @Override
    public void onNewsClick(NewsListItem newsItem) {
        getListener().onNewsClick(newsItem);
    }

    @Override
    public void onShareClick(String url) {
        getListener().onShareNewsClick(url);
    }

    @Override
    public void openUrl(String url) {
        getListener().openUrl(url);
    }


    @Override
    public void loadStickyAd(Ad ad) {
        // A missing binding means clearBinding has run, so the call is ignored.
        if(mBinding == null) {
            return;
        }

        // Hidden first so that an old sticky ad disappears; it becomes visible only after the new
        // ad reports loaded, and stays hidden when ad is null.
        mBinding.stickyLayout.stickyLayoutRoot.setVisibility(View.GONE);

        if(ad == null) {
            return;
        }

        // The close button only hides the area, so the next loadStickyAd can show it again.
        mBinding.stickyLayout.closeStickyAd.setOnClickListener(v -> mBinding.stickyLayout.stickyLayoutRoot.setVisibility(View.GONE));

        AdsManager.loadAd(
                mBinding.stickyLayout.adContainerSticky,
                ad.adUnitId(), ad.adSizes(),
                new AdsManager.Listener() {
                    @Override
                    public void onAdLoaded() {
                        // The load result can arrive after clearBinding, so the binding is checked
                        // again when the callback runs.
                        if(mBinding != null) {
                            mBinding.stickyLayout.stickyLayoutRoot.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAdFailed() {
                        Tools.log("onAdFailed sticky");
                        if(mBinding != null) {
                            mBinding.stickyLayout.stickyLayoutRoot.setVisibility(View.GONE);
                        }
                    }
                }, ad.newsUrl());
    }

    @Override
    public void onAppBarCollapseOffsetChanged(int collapseOffset) {
        if(mBinding == null) {
            return;
        }

        // The sticky area's bottom padding follows the app bar collapse offset.
        mBinding.stickyLayout.stickyLayoutRoot.setPadding(0,0,0,collapseOffset);
    }

    @Override
    public void reloadAds(Ad ad) {
        // In-list ads are reloaded first, then the sticky ad through the same path as a normal
        // load.
        mRvAdapter.reloadAds();

        loadStickyAd(ad);
    }
}
