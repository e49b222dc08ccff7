/*
 * Shows the related-articles section below an article and loads its list only once the section is
 * close to the screen. render stores the article and adds a one-shot layout listener. That
 * listener starts the presenter if the section already lies in the first screen. Otherwise
 * onVerticalScrollChanged starts it once scrolling comes within loadingOffset of the section. The
 * presenter calls back renderPlaceholder and renderContent, which draw nothing while content is
 * payable, and showPaidContent later replays the stored article and list. The section view must be
 * set before render, since render and the scroll path both skip their work while it is null.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.annimon.stream.Optional;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.article.presentation.view.RelatedView;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public class RelatedSectionViewRenderer implements RelatedView, VerticalScrollListener, SectionView<ArticleModel> {

    /**
     * Filled by member injection through updateInjections and passed, with the article, to the
     * section's ad rendering.
     */
    @Inject
    @NonNull
    public ArticleConfiguration.Advertisement advertisement;
    /**
     * Last list from the presenter, kept even while content is payable so showPaidContent can draw
     * it later.
     */
    @Nullable
    public List<RelatedModel> relatedList;

    /**
     * Pixel distance, read from a dimension resource, by which loading starts before the section
     * reaches the bottom of the scroll view.
     */
    private final int loadingOffset;
    /**
     * Set only when hideSection actually hid a view; showPaidContent then keeps the section hidden
     * instead of redrawing it.
     */
    private boolean hideRelatedSection;
    /**
     * Set by either load path; the scroll path checks it, so scrolling starts the presenter at
     * most once and never after the layout path did.
     */
    private boolean initialized;
    /**
     * Taken from the configuration; while true, render hides the section and neither placeholders
     * nor content are drawn, until showPaidContent clears it.
     */
    private boolean isContentPayable;
    @Nullable
    private final RelatedPresenter relatedPresenter;
    @Nullable
    private ArticleModel articleModel;
    @Nullable
    private NestedScrollView nestedScrollView;
    @Nullable
    private RelatedSectionView relatedSectionView;
    @Nullable
    private RelatedCallback relatedCallback;
    /**
     * Runs on the first layout pass after render. It starts loading if the section is already on
     * screen, then removes itself either way, leaving later loads to scrolling.
     */
    private ViewTreeObserver.OnGlobalLayoutListener viewTreeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (isRelatedSectionViewOnScreen() && relatedPresenter != null && articleModel != null) {
                initialized = true;
                relatedPresenter.initialize(articleModel.getId(), getCategoryId());
            }
            if (relatedSectionView != null) {
                relatedSectionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    };

    @Inject
    public RelatedSectionViewRenderer(@NonNull Context context,
                                      @NonNull ArticleConfiguration configuration,
                                      @Nullable RelatedPresenter relatedPresenter,
                                      @NonNull RelatedCallback relatedCallback) {
        this.relatedPresenter = relatedPresenter;
        this.relatedCallback = relatedCallback;
        isContentPayable = configuration.isContentPayable();
        loadingOffset = context.getResources().getDimensionPixelOffset(R.dimen.article_related_loading_offset);
    }

    /**
     * Returns null when there is no article, no meta or an empty id, so this method never hands
     * the presenter an empty string.
     */
    @Nullable
    private String getCategoryId() {
        return articleModel != null && articleModel.getMeta() != null
                && !TextUtils.isEmpty(articleModel.getMeta().getCategoryId())
                ? articleModel.getMeta().getCategoryId()
                : null;
    }

    /**
     * Section top, relative to its parent, minus the scroll view's height: top 1500 in a
     * 1000-pixel-high scroll view gives 500. Returns 0 when either view is missing.
     */
    private int getSectionViewTopPositionInScrollView() {
        return relatedSectionView != null && nestedScrollView != null
                ? relatedSectionView.getTop() - nestedScrollView.getHeight()
                : 0;
    }

    /**
     * True only for a negative value, meaning the section starts inside the first screen before
     * any scrolling; 0 counts as off screen.
     */
    private boolean isRelatedSectionViewOnScreen() {
        return getSectionViewTopPositionInScrollView() < 0;
    }

    /**
     * With top 3000, scroll view height 1000 and loadingOffset 200 the left side is 1800, so
     * loading starts once the scroll position passes 1800.
     */
    private boolean isSectionViewAlmostVisible(int scroll) {
        return getSectionViewTopPositionInScrollView() - loadingOffset < scroll;
    }

    @Override
    public void destroy() {
        if (relatedPresenter != null) {
            relatedPresenter.releaseAll();
        }
        // Dropping the callback means a section view set after destroy receives null from
        // setRelatedSectionView.
        relatedCallback = null;
    }

    @Override
    public void hideSection() {
        if (relatedSectionView != null) {
            // The flag is set only when a view exists to hide, so a hide requested before the view
            // is attached is not remembered.
            hideRelatedSection = true;
            relatedSectionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVerticalScrollChanged(int scroll) {
        // Every condition must hold; the initialized check keeps repeated scroll events from
        // restarting the presenter.
        if (!initialized && relatedPresenter != null && articleModel != null
                && relatedSectionView != null && isSectionViewAlmostVisible(scroll)) {
            initialized = true;
            relatedPresenter.initialize(articleModel.getId(), getCategoryId());
        }
    }

    @Override
    public void pause() {
        if (relatedPresenter != null) {
            relatedPresenter.pause();
        }
    }

    @Override
    public void renderContent(@NonNull List<RelatedModel> relatedModels) {
        relatedList = relatedModels;
        if (isContentPayable) {
            return;
        }
        if (relatedSectionView != null) {
            relatedSectionView.render(relatedModels);
            // Ads are drawn after the list using the article stored by render, which is still null
            // if content arrives before render.
            relatedSectionView.renderAds(advertisement, articleModel);
        }
    }

    @Override
    public void renderPlaceholder(@NonNull List<Integer> placeholders) {
        if (isContentPayable) {
            return;
        }
        if (relatedSectionView != null) {
            // Visibility is set before drawing, so a section hidden by render for payable content
            // shows again here once the flag is cleared.
            relatedSectionView.setVisibility(View.VISIBLE);
            relatedSectionView.renderPlaceholders(placeholders);
        }
    }

    @Override
    public void resume() {
        if (relatedPresenter != null) {
            relatedPresenter.resume();
        }
    }

    public void setNestedScrollView(@Nullable NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    /**
     * Hands the callback to the view, binds this renderer as the presenter's view and requests
     * placeholders at once.
     */
    public void setRelatedSectionView(@Nullable RelatedSectionView relatedSectionView) {
        this.relatedSectionView = relatedSectionView;
        if (relatedSectionView != null) {
            relatedSectionView.setRelatedCallback(relatedCallback);
        }
        if (relatedPresenter != null) {
            relatedPresenter.setView(this);
            relatedPresenter.renderPlaceholder();
        }
    }

    @Override
    public void showError(@NonNull Object error) {
        // Do nothing
    }

    @Override
    public void showPaidContent() {
        // Clearing the flag first lets the renderPlaceholder and renderContent calls below draw
        // instead of returning early.
        isContentPayable = false;
        if (hideRelatedSection) {
            hideSection();

        } else {
            if (relatedPresenter != null) {
                relatedPresenter.renderPlaceholder();
            }
            if (relatedSectionView != null && articleModel != null && relatedList != null) {
                relatedSectionView.setVisibility(View.VISIBLE);
                // Calling render again adds a new one-shot layout listener, so the presenter may
                // be initialized again if the section is on screen.
                render(articleModel);
                renderContent(relatedList);
            }
        }
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor) {
        // Do nothing
    }

    @Override
    public void updateInjections(@NonNull ArticleComponent component) {
        // Injects the advertisement field first, then the presenter when one was supplied.
        component.inject(this);
        Optional.ofNullable(relatedPresenter).ifPresent(component::inject);
    }

    @Override
    public void render(@NonNull ArticleModel articleModel) {
        this.articleModel = articleModel;
        // Hidden while payable; showPaidContent makes it visible again once a list has been
        // stored.
        if (isContentPayable && relatedSectionView != null) {
            relatedSectionView.setVisibility(View.GONE);
        }
        if (relatedSectionView != null) {
            // Loading waits for layout, when the section position can be measured. Payable
            // content loads too: showPaidContent shows the list that arrived.
            relatedSectionView.getViewTreeObserver().addOnGlobalLayoutListener(viewTreeListener);
        }
    }

    @Override
    public void saveState(@NonNull Bundle bundle) {
        // Do nothing
    }

    @Override
    public void restoreState(@Nullable Bundle bundle) {
        // Do nothing
    }
}
