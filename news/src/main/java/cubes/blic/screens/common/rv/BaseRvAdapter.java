/*
 * Base RecyclerView adapter that renders RvItem objects through RvItemView views and mixes in ad
 * rows and web-view rows keyed by view type. getItemViewType returns an ad item's position or a
 * web item's webViewId, and the layout id for every other item. onCreateViewHolder looks that type
 * up in ads, then in webViewUrls, and otherwise builds the view from the layout. Subclasses fill
 * mList, ads and webViewUrls, and onBindViewHolder hands each holder's view to its item's bind. Ad
 * views are recorded so that clearAds and reloadAds can reach them later.
 */
package cubes.blic.screens.common.rv;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.ads.AdsManager;
import cubes.blic.databinding.RvAdItemBinding;
import cubes.blic.domain.model.Ad;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemViews;
import cubes.blic.screens.common.rv.common_items.AdItemView;
import cubes.blic.screens.common.rv.common_items.AdRvItem;
import cubes.blic.screens.common.rv.common_items.LoadingRvItem;
import cubes.blic.screens.common.rv.common_items.NewsRvItem;
import cubes.blic.screens.news_details.blocks.WebChromeClientFactory;
import cubes.blic.screens.news_home.view.rv_items.WebViewItem;
import cubes.blic.screens.news_home.view.rv_items.WebViewItemView;
import cubes.blic.screens.news_list_category.view.rv_items.FirstRvItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class BaseRvAdapter extends RecyclerView.Adapter<BaseRvAdapter.ViewHolder> {
    /**
     * addNewPage replaces this list with a new one, while the loading-row methods change it in
     * place.
     */
    protected List<RvItem<RvListener>> mList = new ArrayList<>();
    protected RvListener mListener;

    /**
     * Keyed by view type. An ad item's view type is its position field, so a key here that equals
     * a layout id or a webViewId makes that row be built as an ad.
     */
    protected Map<Integer, Ad> ads = new HashMap<>();
    private final List<FrameLayout> adViewContainers = new ArrayList<>();
    private final WebChromeClientFactory mWebChromeClientFactory;
    /**
     * Keyed by webViewId. This map is checked only after ads, so a key present in both maps yields
     * an ad view.
     */
    protected Map<Integer, String> webViewUrls = new HashMap<>();
    /**
     * Keyed by ad.positionAfterNewsId(). reloadAds uses these same keys to look ads up, and a
     * later ad view with an equal key replaces the earlier entry.
     */
    private final Map<Integer, AdItemView> mAdItemViews = new HashMap<>();
    /**
     * Passed to every FirstRvItem and NewsRvItem that addNewPage creates.
     */
    private final boolean categoryNewsList;

    public BaseRvAdapter(RvListener mListener) {
        this(mListener, false);
    }

    /**
     * The factory is null when built through the constructors without it. onCreateViewHolder calls
     * get() on it for any view type found in webViewUrls, so adapters with web-view rows need a
     * factory.
     */
    public BaseRvAdapter(WebChromeClientFactory webChromeClientFactory, RvListener listener, boolean categoryNewsList) {
        this.mListener = listener;
        this.categoryNewsList = categoryNewsList;
        mWebChromeClientFactory = webChromeClientFactory;
    }

    public BaseRvAdapter(RvListener listener, boolean categoryNewsList) {
        this(null, listener, categoryNewsList);
    }

    public BaseRvAdapter(WebChromeClientFactory webChromeClientFactory, RvListener listener) {
        this(webChromeClientFactory, listener, false);
    }

    @NonNull
    @Override
    public BaseRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Example: an AdRvItem with position 3 reports view type 3. If ads has key 3, an
        // rv_ad_item view is created and the ad is loaded right away, not at bind time.
        Ad ad = ads.get(viewType);
        if (ad != null) {
            RvItemView adView = RvItemViews.getRvItemView(R.layout.rv_ad_item, parent);
            // A view that is not an AdItemView is still wrapped, but it gets no listener and is
            // not recorded for clearAds or reloadAds.
            if (adView instanceof AdItemView) {
                AdItemView adItemView = (AdItemView) adView;
                adItemView.loadAd(ad);
                RvAdItemBinding binding = (RvAdItemBinding) adItemView.getViewBinding();
                adViewContainers.add(binding.adContainer);
                mAdItemViews.put(ad.positionAfterNewsId(), adItemView);
            }
            return new ViewHolder(adView);
        }
        String webViewUrl = webViewUrls.get(viewType);
        if (webViewUrl != null) {
            // The URL is loaded when the holder is created, not at bind time, so a reused holder
            // of this type keeps the page it already has.
            RvItemView rvItemView = RvItemViews.getWebViewRvItemView(parent, mWebChromeClientFactory.get());
            if (rvItemView instanceof WebViewItemView) {
                ((WebViewItemView) rvItemView).load(webViewUrl);
            }
            rvItemView.registerListener(mListener);
            return new ViewHolder(rvItemView);
        }
        // Here viewType is the item's layout resource id, which RvItemViews uses to choose the
        // view.
        RvItemView rvItemView = RvItemViews.getRvItemView(viewType, parent);
        rvItemView.registerListener(mListener);

        return new ViewHolder(rvItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvAdapter.ViewHolder holder, int position) {
        // The item decides which RvItemView bind method to call on the holder's view.
        mList.get(position).bind(holder.mView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks are ordered so that ad and web items use their own numbers as view types; all
        // other items share a type per layout and can reuse each other's holders.
        RvItem<RvListener> rvItem = mList.get(position);
        if (rvItem instanceof AdRvItem) {
            return ((AdRvItem) rvItem).position;
        }
        if (rvItem instanceof WebViewItem) {
            return ((WebViewItem) rvItem).webViewId;
        }
        return rvItem.getLayout();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final RvItemView<? extends ViewBinding, RvListener> mView;

        public ViewHolder(RvItemView<? extends ViewBinding, RvListener> view) {
            super(view.getRootView());
            mView = view;
        }

    }

    public void showLoadingNewPage() {
        mList.add(new LoadingRvItem());
        notifyItemInserted(mList.size() - 1);
    }

    public void hideLoadingNewPage() {
        // Removes whatever row is last, so it expects the loading row from showLoadingNewPage to
        // still be at the end; on an empty list, remove(-1) throws.
        int index = mList.size() - 1;
        mList.remove(index);
        notifyItemRemoved(index);
    }

    public void addNewPage(List<NewsListItem> newsItems) {
        int previousSize = mList.size();
        List<RvItem<RvListener>> updatedList = new ArrayList<>(mList);
        // Big-template items become FirstRvItem and the rest become NewsRvItem; the cast lets the
        // lambda return one element type. Example: with 10 rows and 5 new items, rows 10 to 14 are
        // reported as inserted.
        List<RvItem<RvListener>> newItems = newsItems.stream().map(e -> {
                    if (e.isBigTemplate) {
                        return (RvItem<RvListener>) new FirstRvItem(e, this.categoryNewsList, true);
                    }
                    return new NewsRvItem(e, this.categoryNewsList);
                }
        ).collect(Collectors.toList());

        updatedList.addAll(newItems);
        int difference = newItems.size();
        mList = updatedList;
        notifyItemRangeInserted(previousSize, difference);
    }

    /**
     * Uses sameItem to match rows and sameContent to detect changes; with the default sameContent,
     * matched rows are never reported as changed. The caller dispatches the result.
     */
    protected DiffUtil.DiffResult calculateDiff(final List<RvItem<RvListener>> oldRvList, final List<RvItem<RvListener>> newRvList) {
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldRvList.size();
            }

            @Override
            public int getNewListSize() {
                return newRvList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                RvItem<RvListener> oldItem = oldRvList.get(oldItemPosition);
                RvItem<RvListener> newItem = newRvList.get(newItemPosition);

                return oldItem.sameItem(newItem);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                RvItem<RvListener> oldItem = oldRvList.get(oldItemPosition);
                RvItem<RvListener> newItem = newRvList.get(newItemPosition);

                return oldItem.sameContent(newItem);
            }
        });
    }

    public void clearAds() {
        // The container list only grows as ad holders are created, so every ad container ever made
        // is cleared. The views stay in mAdItemViews for reloadAds.
        for (FrameLayout adViewContainer : adViewContainers) {
            AdsManager.clearAdFromContainer(adViewContainer);
        }
    }

    public void reloadAds() {
        // Reloads each recorded ad view whose key still has an entry in ads; keys with no ad are
        // skipped.
        mAdItemViews.forEach((integer, adItemView) -> {
            Ad ad = ads.get(integer);
            if (ad != null) {
                adItemView.loadAd(ad);
            }
        });
    }
}
