/*
 * Drives one advertisement block inside an article, passing lifecycle, scroll and paid-content
 * events on to it. The block and the scroll container are set from outside, and the ad
 * configuration is injected. Render goes ahead only when the model, the block and the scroll view
 * are all present. The resumed flag orders loading: if resume has already run, render loads the ad
 * at once; otherwise the first resume loads it.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.os.Bundle;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import javax.inject.Inject;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.view.component.block.AdvertisementBlockView;

public class AdvertisementRenderer implements SectionView<AdvertisementModel> {
    @Inject
    @NonNull
    public ArticleConfiguration.Advertisement advertisement;
    @Nullable
    private AdvertisementBlockView advertisementView;
    @Nullable
    private NestedScrollView nestedScrollView;
    /**
     * Set by the first resume and never cleared, not even by pause; render reads it to decide
     * whether the ad may load right away.
     */
    private boolean resumed;

    @Inject
    public AdvertisementRenderer() {
    }

    private int getTopPadding(@NonNull AdvertisementBlockView advertisementBlockView) {
        return advertisementBlockView.getResources().getDimensionPixelSize(R.dimen.article_advertisement_title_margin_top);
    }

    private void applyAdvertisementConfiguration(AdvertisementBlockView advertisementBlockView) {
        advertisementBlockView.setAdvertisementConfiguration(this.advertisement);
    }

    private void destroyAdvertisementView(AdvertisementBlockView advertisementBlockView) {
        this.advertisementView.destroy();
    }

    private void pauseAdvertisementView(AdvertisementBlockView advertisementBlockView) {
        this.advertisementView.pause();
    }

    @Override
    public void destroy() {
        // Does nothing when no block has been set.
        com.annimon.stream.Optional.ofNullable(this.advertisementView).ifPresent(this::destroyAdvertisementView);
    }

    public void onVerticalScrollChanged(int scrollY) {
        AdvertisementBlockView advertisementBlockView = this.advertisementView;
        if (advertisementBlockView != null) {
            advertisementBlockView.onVerticalScrollChanged(scrollY);
        }
    }

    @Override
    public void pause() {
        com.annimon.stream.Optional.ofNullable(this.advertisementView).ifPresent(this::pauseAdvertisementView);
    }

    @Override
    public void resume() {
        AdvertisementBlockView advertisementBlockView = this.advertisementView;
        if (advertisementBlockView != null) {
            advertisementBlockView.resume();
            // Only the first resume loads the ad; later resumes just resume the block. For
            // example, with a block set, calling resume twice runs loadAdView once, on the first
            // call.
            if (!this.resumed) {
                this.advertisementView.loadAdView();
            }
        }
        // Set even when there is no block, so a block rendered later loads straight away in
        // render.
        this.resumed = true;
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
    }

    public void setAdvertisementView(@Nullable AdvertisementBlockView advertisementBlockView) {
        this.advertisementView = advertisementBlockView;
    }

    public void setNestedScrollView(@NonNull NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    /**
     * Text size has no effect on the ad, so the factor, annotated as -3 to 3, is ignored.
     */
    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor) {
    }

    @Override
    public void showPaidContent() {
        AdvertisementBlockView advertisementBlockView = this.advertisementView;
        if (advertisementBlockView != null) {
            advertisementBlockView.showPaidContent();
        }
    }

    @Override
    public void updateInjections(@NonNull ArticleComponent articleComponent) {
        articleComponent.inject(this);
        // Injection comes first so the block that is already attached receives the new
        // configuration; render applies it again.
        com.annimon.stream.Optional.ofNullable(this.advertisementView).ifPresent(this::applyAdvertisementConfiguration);
    }

    @Override
    public void render(@Nullable AdvertisementModel advertisementModel) {
        // If any of the three is missing, render does nothing and the model is left unchanged.
        if (advertisementModel != null && this.advertisementView != null && this.nestedScrollView != null) {
            // Banner sizes and slot come from the configuration and overwrite whatever the model
            // held.
            advertisementModel.setSizes(this.advertisement.getBannerSizes());
            advertisementModel.setSlot(this.advertisement.getBannerSlot());
            this.advertisementView.setPadding(0, getTopPadding(this.advertisementView), 0, 0);
            this.advertisementView.setAdvertisementConfiguration(this.advertisement);
            this.advertisementView.setNestedScrollView(this.nestedScrollView);
            // 8 is View.GONE, so the block is hidden before it renders.
            this.advertisementView.setVisibility(8);
            this.advertisementView.render(advertisementModel);
            // Before the first resume, loading waits for resume.
            if (this.resumed) {
                this.advertisementView.loadAdView();
            }
        }
    }
}
