/*
 * An ad slot inside the article body. It inflates an empty container, and loadAd asks AdsManager
 * to fill it with the ad unit, the sizes and the article URL given here. The load callbacks then
 * switch the root view's visibility.
 */
package cubes.blic.screens.news_details.blocks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cubes.blic.R;
import cubes.blic.ads.AdsManager;
import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.BlockAdContainerBinding;
import cubes.blic.screens.common.views.BaseObservableView;

import java.util.List;

public class AdBlockView
        extends BaseObservableView<BlockUrlListener>
        implements BlockView {

    private final String mAdUnit;
    private final BlockAdContainerBinding mBinding;
    private final List<String> mAdSize;
    private final String mNewsUrl;

    /**
     * Holds the callbacks built by the last loadAd call; clearAdListener only nulls this field and
     * does not reach what AdsManager was given.
     */
    private AdsManager.Listener mAdListener;

    public AdBlockView(LayoutInflater inflater, String adUnit, List<String> adSize, String newsUrl) {
        mAdUnit = adUnit;
        mAdSize = adSize;
        mNewsUrl = newsUrl;
        mBinding = BlockAdContainerBinding.inflate(inflater);
        setRootView(mBinding.getRoot());
    }

    public void loadAd() {
        // INVISIBLE keeps the slot's layout space while loading. A successful load makes it
        // VISIBLE, and a failure makes it GONE so it takes no space.
        getRootView().setVisibility(View.INVISIBLE);

        mAdListener = new AdsManager.Listener() {
            @Override
            public void onAdLoaded() {
                getRootView().setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed() {
                Tools.log("AdBlockView onAdFailed, " + mAdUnit);
                getRootView().setVisibility(View.GONE);
            }
        };

        AdsManager.loadAd(getAdContainer(), mAdUnit, mAdSize, mAdListener, mNewsUrl);
    }

    public FrameLayout getAdContainer() {
        // Looks up the FrameLayout with id container inside the inflated root on every call.
        return getView().findViewById(R.id.container);
    }

    @Override
    public View getView() {
        return getRootView();
    }

    public String getAdUnit() {
        return mAdUnit;
    }

    public void clearAdListener() {
        mAdListener = null;
    }
}
