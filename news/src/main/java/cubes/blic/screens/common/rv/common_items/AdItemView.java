/*
 * Shows an advertisement inside a list row. loadAd hands the ad's unit id, sizes and news URL to
 * AdsManager, together with the binding's ad container. The load callbacks then either reveal the
 * row or collapse it.
 */
package cubes.blic.screens.common.rv.common_items;

import android.view.View;

import cubes.blic.ads.AdsManager;
import cubes.blic.databinding.RvAdItemBinding;
import cubes.blic.domain.model.Ad;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.util.List;

public class AdItemView extends BaseRvItemView<RvAdItemBinding, RvListener>
        implements RvItemView<RvAdItemBinding, RvListener> {

    public AdItemView(RvAdItemBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bindAd(String adUnitId, List<String> adSizes) {}

    /**
     * The listener is created per call and captures this view. So the result updates whichever
     * binding the view holds when AdsManager reports back.
     */
    public void loadAd(Ad ad) {
        AdsManager.loadAd(getViewBinding().adContainer, ad.adUnitId(), ad.adSizes(),
                new AdsManager.Listener() {
                    @Override
                    public void onAdLoaded() {
                        // A successful load makes the label, the container and the enclosing
                        // layout visible together.
                        getViewBinding().adLabel.setVisibility(View.VISIBLE);
                        getViewBinding().adContainer.setVisibility(View.VISIBLE);

                        getViewBinding().adLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdFailed() {
                        // Only the enclosing layout is hidden on failure. GONE removes it from
                        // layout, so the row takes no space.
                        getViewBinding().adLayout.setVisibility(View.GONE);
                    }
                }, ad.newsUrl());
    }
}
