/*
 * Shows one Ad Manager banner as an article block and delays the request until the block scrolls
 * near the screen. render() either hides the block, when there is no advertisement configuration
 * or ads are disabled, or builds a container with a title and an AdManagerAdView, then posts a
 * visibility check. The host reports scrolling through onVerticalScrollChanged, which posts the
 * same check once the block's derived position minus loadingOffset falls below the scroll offset.
 * requestExecuted allows one request until reload() clears it. The ad listener shows or hides the
 * block and marks the height for HeightStateRestorer.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.ads.AdUnitIdCreator;
import pl.lordator.android.lib.article.internal.ads.AfterAdLoadDecoratorHelper;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoadFactory;
import pl.lordator.android.lib.article.internal.ads.PublisherAdRequestCreator;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.view.component.BlockViewHelper;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;

public class AdvertisementBlockView extends LinearLayout implements BlockView<AdvertisementModel>, VerticalScrollListener {

    private static final String TAG = "AdvertisementBlockView";

    /**
     * Told about each successful load in onAdLoaded; saveState and restoreState hand the Bundle
     * straight to it.
     */
    private final HeightStateRestorer heightStateRestorer;

    /**
     * Pixel distance from a dimension resource that lowers the threshold in
     * isAreaWhereAdCanBeLoad, so the request starts before the block reaches the screen.
     */
    private int loadingOffset;

    @Nullable
    private NestedScrollView nestedScrollView;

    @Nullable
    private ArticleConfiguration.Advertisement advertisementConfiguration;

    @Nullable
    private AdManagerAdView adView;

    @Nullable
    private AdvertisementModel advertisementModel;

    @Nullable
    private LinearLayout advertisementContainer;

    /**
     * Set to true just before a request is sent and cleared only by reload(), so scroll events and
     * posted checks cannot send duplicate requests.
     */
    private boolean requestExecuted;

    public AdvertisementBlockView(Context context) {
        this(context, null);
    }

    public AdvertisementBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvertisementBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        heightStateRestorer = new HeightStateRestorer(this);
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        loadingOffset = context.getResources().getDimensionPixelOffset(R.dimen.article_ad_loading_offset);
    }

    @NonNull
    private AdListener createAdListener() {
        return new AdListener() {
            // On failure the whole block goes GONE, not just the ad view, so it takes no space in
            // the article.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e(TAG, "onAdFailedToLoad with error code: " + errorCode);
                setVisibility(GONE);
            }

            @Override
            public void onAdLoaded() {
                // adView is null after destroy(). Both views are made visible because an ad with
                // several sizes starts GONE in initializeAdView.
                if (adView != null) {
                    adView.setVisibility(VISIBLE);
                    setVisibility(VISIBLE);
                    heightStateRestorer.rendered();
                    AfterAdLoadDecoratorHelper.decorate(adView, advertisementConfiguration, advertisementModel);
                }
            }
        };
    }

    /**
     * Top of this view minus the scroll view's height, or 0 with no scroll view. Example: top 2000
     * and height 800 give 1200.
     */
    private int getViewTopPositionInScrollView() {
        return nestedScrollView == null ? 0 : getTop() - nestedScrollView.getHeight();
    }

    /**
     * A load needs both part of the block on screen and a model set by render().
     */
    private boolean hasLoadAdView() {
        return isViewVisible() && (advertisementModel != null);
    }

    private void initializeAdView(@NonNull AdvertisementModel advertisementModel, @NonNull ArticleConfiguration.Advertisement advertisementConfiguration) {
        // The unit id is built from both the model and the configuration. The ad view uses the
        // application context, not the view's context.
        String adsUnitId = new AdUnitIdCreator(advertisementModel, advertisementConfiguration).create();

        adView = new AdManagerAdView(getContext().getApplicationContext());
        adView.setAdSizes(advertisementModel.getSizes());
        adView.setAdUnitId(adsUnitId);
        adView.setAdListener(createAdListener());

        // The container exists here because initializeView builds it first. The ad view therefore
        // lands below the inflated title.
        Optional.ofNullable(advertisementContainer).ifPresent(target -> addAdViewToContainer(this, target));

        // With more than one candidate size the ad view stays GONE until onAdLoaded shows it.
        if (advertisementModel.getSizes().length > 1) {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a centred, wrap-content child with top and bottom margins from resources. The title
     * layout is inflated into it after it has been added to this view.
     */
    private void initializeContainer() {
        advertisementContainer = new LinearLayout(getContext().getApplicationContext());
        advertisementContainer.setOrientation(VERTICAL);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.topMargin = (int) getResources().getDimension(R.dimen.article_advertisement_margin_top);
        layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.article_advertisement_margin_bottom);
        advertisementContainer.setLayoutParams(layoutParams);
        addView(advertisementContainer);

        LinearLayout.inflate(getContext().getApplicationContext(), R.layout.view_advertisement_title, advertisementContainer);
    }

    private void initializeView(@NonNull AdvertisementModel advertisementModel, @NonNull ArticleConfiguration.Advertisement advertisementConfiguration) {
        initializeContainer();
        initializeAdView(advertisementModel, advertisementConfiguration);
    }

    /**
     * Example: position 1200 and offset 300 allow loading once scrollViewY exceeds 900.
     */
    private boolean isAreaWhereAdCanBeLoad(int scrollViewY) {
        return getViewTopPositionInScrollView() - loadingOffset < scrollViewY;
    }

    /**
     * False with no scroll view. The scroll view's hit rect is passed in only as a buffer:
     * getLocalVisibleRect overwrites it and returns whether any part of this view is visible.
     */
    private boolean isViewVisible() {
        if (nestedScrollView != null) {
            Rect scrollViewRect = new Rect();
            nestedScrollView.getHitRect(scrollViewRect);
            return getLocalVisibleRect(scrollViewRect);
        }

        return false;
    }

    private void appendAdView(LinearLayout target) {
        advertisementContainer.addView(adView);
    }

    /**
     * Entry point for the posted checks from render() and onVerticalScrollChanged.
     */
    private void loadIfVisible() {
        if (!requestExecuted && hasLoadAdView()) {
            loadAdView();
        }
    }

    /**
     * True when no configuration was set or ads are disabled in it.
     */
    private boolean shouldHideAds() {
        return advertisementConfiguration == null || !advertisementConfiguration.isAdsEnabled();
    }

    /**
     * blockModel is stored apart from advertisementModel. render() sets only the latter.
     */
    @Override
    public AdvertisementModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(AdvertisementModel blockModel) {
        this.blockModel = blockModel;
    }

    private AdvertisementModel blockModel;

    /**
     * The listener is detached before destroy() so no load callback reaches a released view.
     * Afterwards loadAdView does nothing because adView is null.
     */
    @Override
    public void destroy() {
        if (adView != null) {
            adView.setAdListener(null);
            adView.destroy();
            adView = null;
        }

        if (advertisementContainer != null) {
            advertisementContainer.setOnLongClickListener(null);
            advertisementContainer.removeAllViews();
            advertisementContainer = null;
        }

        if (nestedScrollView != null) {
            nestedScrollView = null;
        }

        removeAllViews();
    }

    /**
     * All of these must hold: no request sent yet, an ad view and model from render(), and ads
     * enabled. The request comes from PublisherAdRequestCreator, and the loading is done by the
     * loader ProxyAdLoadFactory picks for the configuration.
     */
    public void loadAdView() {
        if (!requestExecuted && adView != null && advertisementModel != null && advertisementConfiguration != null &&
                advertisementConfiguration.isAdsEnabled()) {
            requestExecuted = true;
            AdManagerAdRequest adRequest = new PublisherAdRequestCreator(advertisementModel, advertisementConfiguration).create();
            ProxyAdLoadFactory.create(advertisementConfiguration).loadAd(adView, adRequest, advertisementModel);
        }
    }

    @Override
    public void onVerticalScrollChanged(int l) {
        if (!requestExecuted && isAreaWhereAdCanBeLoad(l)) {
            post(() -> invokeLoadIfVisible(this));
        }
    }

    @Override
    public void onVerticalScrollStopped() {

    }

    @Override
    public void pause() {
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Hides the block when ads are off. Otherwise it re-requests on the existing ad view only
     * while the block is visible with a model. If not, nothing changes, including requestExecuted.
     */
    public void reload() {
        if (shouldHideAds()) {
            setVisibility(GONE);
        } else if (hasLoadAdView()) {
            requestExecuted = false;

            loadAdView();
        }
    }

    @Override
    public void restoreState(@Nullable Bundle state) {
        heightStateRestorer.restore(state);
    }

    @Override
    public void resume() {
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void saveState(@NonNull Bundle state) {
        heightStateRestorer.save(state);
    }

    public void setAdvertisementConfiguration(@NonNull ArticleConfiguration.Advertisement advertisementConfiguration) {
        this.advertisementConfiguration = advertisementConfiguration;
    }

    public void setNestedScrollView(@Nullable NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
    }

    @Override
    public void showPaidContent() {
        if (shouldHideAds()) {
            setVisibility(GONE);
        }
    }

    @Override
    public void render(@NonNull AdvertisementModel advertisementModel) {
        if (shouldHideAds()) {
            setVisibility(GONE);
        } else {
            this.advertisementModel = advertisementModel;
            initializeView(advertisementModel, advertisementConfiguration);
            post(() -> invokeLoadIfVisible(this));
        }
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Static bridges used by the lambdas in initializeAdView, render and onVerticalScrollChanged.
     * The target parameter of appendAdView is not read.
     */
    public static void addAdViewToContainer(AdvertisementBlockView advertisementBlockView, LinearLayout target) {advertisementBlockView.appendAdView(target);}

    public static void invokeLoadIfVisible(AdvertisementBlockView advertisementBlockView) {
        advertisementBlockView.loadIfVisible();
    }

    @Override
    public void updateInjections(ArticleComponent component) {
        BlockViewHelper.updateInjections(this, component);
    }

    @Override
    public void render() {
        BlockRenderHelper.render(this);
    }
}
