/*
 * Shows one ad inside a news details row. The Ad given at construction supplies the unit id, sizes
 * and news URL, and loadAd passes them to AdsManager together with this view's container. Until
 * the load callback reports back, the ad layout is invisible but still takes up space. On success
 * it is shown, and on failure it collapses to nothing.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import android.view.View;
import android.widget.FrameLayout;

import cubes.blic.ads.AdsManager;
import cubes.blic.databinding.BlockAdContainerBinding;
import cubes.blic.domain.model.Ad;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailAdBlockItemView extends BaseRvItemView<BlockAdContainerBinding, RvListener> implements RvItemView<BlockAdContainerBinding, RvListener> {

    private final Ad mAd;
    private AdsManager.Listener mAdListener;

    public DetailAdBlockItemView(BlockAdContainerBinding binding, Ad ad) {
        super(binding);

        mAd = ad;
    }

    public void loadAd() {
        getViewBinding().adLayout.setVisibility(View.INVISIBLE);

        // The listener is kept in a field so clearAdListener can drop this view's reference to it.
        mAdListener = new AdsManager.Listener() {
            @Override
            public void onAdLoaded() {
                getViewBinding().adLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed() {
                getViewBinding().adLayout.setVisibility(View.GONE);
            }
        };

        // The container from getAdContainer is where AdsManager is asked to place the ad.
        AdsManager.loadAd(getAdContainer(), mAd.adUnitId(), mAd.adSizes(), mAdListener, mAd.newsUrl());
    }

    public FrameLayout getAdContainer() {
        return getViewBinding().container;
    }

    public void clearAdListener() {
        mAdListener = null;
    }
}
