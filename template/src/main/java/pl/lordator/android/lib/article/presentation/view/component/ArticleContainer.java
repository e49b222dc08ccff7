/*
 * Builds an article screen as a vertical layout. It inflates a scrolling container, gets each
 * section's view from an ArticleViewFactory, and hands those views to injected renderers. Callers
 * must call init, which injects, wires the views and builds the shared sections list, before
 * render, which passes each part of the ArticleModel to its renderer. Lifecycle, state, text-size
 * and paid-content calls fan out over the sections list. The video renderer, sponsoring banner and
 * scroll view are handled on their own because they are not in that list. Scroll changes go to the
 * callback and to several renderers, and a StopScrollingDetector reports back through
 * onScrollStopped.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoManager;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.block.SponsoringBannerRenderer;
import pl.lordator.android.lib.article.presentation.view.component.callback.ArticleCallback;
import pl.lordator.android.lib.article.presentation.view.component.comment.CommentButtonViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionView;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.inflater.ArticleViewFactory;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionView;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionView;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarRenderer;
import pl.lordator.android.lib.article.presentation.view.component.tags.TagsViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechRenderer;

public class ArticleContainer extends LinearLayout implements SectionView<ArticleModel>,
        StopScrollingDetector.OnScrollStoppedListener {
    @Nullable
    private ArticleCallback articleCallback;
    /**
     * Inner container that holds the section views. Its height minus the scroll viewport's height
     * gives the maximum scroll range.
     */
    @Nullable
    private LinearLayout articleContainer;
    /**
     * Set only by initializeScrollListener, which receives articleScrollView, so it points at the
     * same view. It is kept as its own field for the scroll-range calculation and cleared in
     * destroy.
     */
    private NestedScrollView nestedScrollView;
    private RecommendedSectionView recommendedSectionView;
    private RelatedSectionView relatedSectionView;
    @Nullable
    private ArticleScrollView articleScrollView;

    /**
     * Public so that articleComponent.inject(this) in init can fill it. This and the renderer
     * fields below stay null until init runs.
     */
    @Inject public ArticleConfiguration articleConfiguration;

    @Inject public HeaderViewRenderer headerViewRenderer;
    @Inject public BlockViewRenderer blockViewRenderer;
    @Inject public SocialBarRenderer socialBarRenderer;
    @Inject public TextToSpeechRenderer textToSpeechRenderer;
    @Inject public VideoBlocksRenderer videoBlocksRenderer;
    @Inject public AdvertisementRenderer advertisementRenderer;

    @Inject public TagsViewRenderer tagsViewRenderer;
    @Inject public CommentButtonViewRenderer commentSectionViewRenderer;
    @Inject public RecommendedSectionViewRenderer recommendedSectionViewRenderer;
    @Inject public RelatedSectionViewRenderer relatedSectionViewRenderer;
    @Inject public CustomSectionViewRenderer customSectionViewRenderer;
    @Inject public SponsoringBannerRenderer sponsoringBannerRenderer;
    @Nullable
    private StopScrollingDetector stopScrollingDetector;
    @Inject public MetaRendererFactory metaRendererFactory;

    /**
     * Filled once by initializeSections. Its insertion order is the order in which pause, resume,
     * state, text-size and destroy calls reach each section.
     */
    @NonNull
    private final List<SectionView<?>> sections = new ArrayList<>();
    private ArticleViewFactory articleViewFactory;

    /**
     * Unlike the attribute constructor, this one neither inflates view_article_container nor sets
     * vertical orientation.
     */
    public ArticleContainer(final Context context) {
        super(context);
    }

    public ArticleContainer(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view, providing the article_scroll_view and article_scroll_container
        // ids that initializeViews looks up.
        inflate(context, R.layout.view_article_container, this);
        setOrientation(LinearLayout.VERTICAL);
    }

    private void initializeCustomViewOnClickListener(@NonNull CustomSectionView customSectionView) {
        // articleCallback is read when the click happens, so a callback set after init still
        // receives custom-section URLs.
        customSectionView.setCustomSectionSectionCallback(url -> {
            if (articleCallback != null) {
                articleCallback.onCustomSectionClicked(url);
            }
        });
    }

    private void initializeOnClickListener(@NonNull View buttonView) {
        // Wrapping the callback in an Optional at click time makes the click a no-op while no
        // callback is set.
        buttonView.setOnClickListener(v -> Optional.ofNullable(articleCallback).ifPresent(
                ArticleCallback::onExtraButtonClicked));
    }

    private void initializeScrollListener(@NonNull NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
        // The cast picks NestedScrollView's own listener overload instead of View's
        // setOnScrollChangeListener, which would otherwise make the lambda ambiguous.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            // Until a callback is set, or after destroy clears the container, the renderers below
            // get no scroll updates either, not just the callback.
            if (articleCallback != null && articleContainer != null) {
                // Sends the offset together with its limit. For example, a 3000 px container in a
                // 1200 px viewport gives a maximum of 1800, so y = 900 is halfway.
                articleCallback.onVerticalScrollChanged(y, getMaximumScrollRange());
                relatedSectionViewRenderer.onVerticalScrollChanged(y);
                blockViewRenderer.onVerticalScrollChanged(y);
                advertisementRenderer.onVerticalScrollChanged(y);
            }
        });
    }

    private void initializeSections() {
        // The factory may return no title or meta view, depending on the view order. They are
        // added first only when present, so they run before the renderers.
        Optional.ofNullable(articleViewFactory.getTitleView()).ifPresent(sections::add);
        Optional.ofNullable(articleViewFactory.getMetaView()).ifPresent(sections::add);
        sections.add(headerViewRenderer);
        sections.add(blockViewRenderer);
        sections.add(textToSpeechRenderer);
        sections.add(socialBarRenderer);
        sections.add(tagsViewRenderer);
        sections.add(commentSectionViewRenderer);
        sections.add(recommendedSectionViewRenderer);
        sections.add(relatedSectionViewRenderer);
        sections.add(advertisementRenderer);
        sections.add(customSectionViewRenderer);
    }

    /**
     * Must run after injection, because every line below calls setters on injected renderers. The
     * factory builds the section views inside articleContainer in the order the provider gives.
     */
    private void initializeViews(final ViewOrderProvider viewOrderProvider) {
        articleScrollView = findViewById(R.id.article_scroll_view);
        articleContainer = findViewById(R.id.article_scroll_container);
        articleViewFactory = new ArticleViewFactory(articleContainer,
                viewOrderProvider,
                articleConfiguration);
        sponsoringBannerRenderer.setSponsoringBannerView(articleViewFactory.getSponsoringBannerView());
        advertisementRenderer.setNestedScrollView(articleScrollView);
        advertisementRenderer.setAdvertisementView(articleViewFactory.getAdvertisementView());
        // The header renderer is given the root, the inner container and the scroll view, so it
        // can work with all three levels of the layout.
        headerViewRenderer.setRootContainer(this);
        headerViewRenderer.setScrollContainer(articleContainer);
        headerViewRenderer.setNestedScrollView(articleScrollView);
        blockViewRenderer.setNestedScrollView(articleScrollView);
        blockViewRenderer.setBlocksContainer(articleViewFactory.getBlocksContainer());
        textToSpeechRenderer.setNestedScrollView(articleScrollView);
        textToSpeechRenderer.setTextToSpeechView(articleViewFactory.getTextToSpeechView());
        socialBarRenderer.setSocialBarTopView(articleViewFactory.getSocialBarTopView());
        socialBarRenderer.setSocialBarBottomView(articleViewFactory.getSocialBarBottomView());
        videoBlocksRenderer.setNestedScrollView(articleScrollView);
        // The video renderer shares the block renderer's blocks container, so both act on the same
        // child views.
        videoBlocksRenderer.setBlocksContainer(articleViewFactory.getBlocksContainer());
        tagsViewRenderer.setTagsView(articleViewFactory.getTagsView());
        tagsViewRenderer.setTagViewClickListener(tag -> {
            if (articleCallback != null) {
                articleCallback.onTagClicked(tag);
            }
        });
        commentSectionViewRenderer.setCommentSectionView(articleViewFactory.getCommentFacebookSectionView());
        relatedSectionView = articleViewFactory.getRelatedSectionView();
        relatedSectionViewRenderer.setRelatedSectionView(relatedSectionView);
        relatedSectionViewRenderer.setNestedScrollView(articleScrollView);
        recommendedSectionView = articleViewFactory.getRecommendedSectionView();
        recommendedSectionViewRenderer.setRecommendedSectionView(recommendedSectionView);
        customSectionViewRenderer.setCustomSectionView(articleViewFactory.getCustomSectionView());
        // The detector calls onScrollStopped on this container when scrolling settles.
        stopScrollingDetector = new StopScrollingDetector(articleScrollView, this);
        // The scroll listener is installed only when the layout contains the scroll view.
        // Otherwise nestedScrollView stays null and getMaximumScrollRange returns 0.
        Optional.ofNullable(articleScrollView).ifPresent(this::initializeScrollListener);
        Optional.ofNullable(articleViewFactory.getExtraButtonView()).ifPresent(this::initializeOnClickListener);
        Optional.ofNullable(articleViewFactory.getCustomSectionView()).ifPresent(this::initializeCustomViewOnClickListener);
    }

    @Override
    public void destroy() {
        // The scroll listener is detached first, so no scroll event reaches renderers while they
        // are being torn down.
        if (articleScrollView != null) {
            articleScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
            articleScrollView = null;
        }
        // The video renderer is not in sections, so it is destroyed here. Nulling the field turns
        // later onScrollStopped, pause and resume calls into no-ops for it.
        if (videoBlocksRenderer != null) {
            videoBlocksRenderer.destroy();
            videoBlocksRenderer = null;
        }
        // Each section is destroyed in insertion order, then the list is cleared, so a repeated
        // destroy or later lifecycle call does not reach them again.
        Stream.of(sections).forEach(SectionView::destroy);
        sections.clear();

        if (sponsoringBannerRenderer != null) {
            sponsoringBannerRenderer.destroy();
            sponsoringBannerRenderer = null;
        }
        if (stopScrollingDetector != null) {
            stopScrollingDetector.release();
            stopScrollingDetector = null;
        }
        // The related section view is destroyed directly, in addition to its renderer being
        // destroyed through sections.
        if (relatedSectionView != null) {
            relatedSectionView.destroy();
            relatedSectionView = null;
        }

        nestedScrollView = null;
        articleCallback = null;
        articleScrollView = null;
        articleContainer = null;
    }

    /**
     * Collects the header block first, if the header has one, then the body blocks, and keeps only
     * ImageBlockModel instances in that order. For example, an image header followed by text,
     * image and video blocks yields two entries.
     */
    public List<BlockModel> getAllArticleImages() {
        final List<BlockModel> blocks = new ArrayList<>();
        if (headerViewRenderer.getHeaderBlockModel() != null) {
            blocks.add(headerViewRenderer.getHeaderBlockModel());
        }
        blocks.addAll(blockViewRenderer.getBlockModels());
        return Stream.ofNullable(blocks)
                .filter(ImageBlockModel.class::isInstance)
                .toList();
    }

    public int getArticleScrollY() {
        // Returns 0 before the scroll view is found or after destroy.
        return articleScrollView != null ? articleScrollView.getScrollY() : 0;
    }

    @NonNull
    public AudioFromVideoManager getAudioFromVideoManager() {
        return videoBlocksRenderer;
    }

    /**
     * Returns 0 unless both the container and the scroll listener's view are set. For example, a
     * 2500 px container in an 800 px viewport gives 1700.
     */
    public int getMaximumScrollRange() {
        if (articleContainer != null && nestedScrollView != null) {
            return articleContainer.getHeight() - nestedScrollView.getHeight();
        } else {
            return 0;
        }
    }

    public TextToSpeechButton getTextToSpeechButton() {
        return textToSpeechRenderer;
    }

    /**
     * Each step depends on the previous one: inject fills the renderer fields, initializeViews
     * uses them and creates articleViewFactory, and initializeSections reads that factory. A null
     * provider falls back to ViewOrderProvider.DEFAULT.
     */
    public void init(final ArticleComponent articleComponent,
            @Nullable ViewOrderProvider viewOrderProvider) {
        articleComponent.inject(this);
        initializeViews(viewOrderProvider != null ? viewOrderProvider : ViewOrderProvider.DEFAULT);
        initializeSections();
    }

    public void loadUrlToPaymentBlockView(@NonNull final String url) {
        if (blockViewRenderer != null) {
            blockViewRenderer.loadUrlToPaymentBlockView(url);
        }
    }

    @Override
    public void onScrollStopped() {
        if (blockViewRenderer != null) {
            blockViewRenderer.onScrollStopped();
        }
        if (videoBlocksRenderer != null) {
            videoBlocksRenderer.onScrollStopped();
        }
        if (textToSpeechRenderer != null) {
            textToSpeechRenderer.onScrollStopped();
        }
    }

    @Override
    public void pause() {
        // Sections pause first, then the video renderer, which is outside the list.
        Stream.of(sections).forEach(SectionView::pause);
        if (videoBlocksRenderer != null) {
            videoBlocksRenderer.pause();
        }
    }

    public void reloadOnViewAdBlocks() {
        if (blockViewRenderer != null) {
            blockViewRenderer.reloadOnViewAdBlocks();
        }
        if (advertisementRenderer != null) {
            advertisementRenderer.showPaidContent();
        }
    }

    @Override
    public void restoreState(@Nullable final Bundle savedInstanceState) {
        // The possibly null bundle is passed unchanged to each section. The scroll position is
        // restored last, after the sections have restored their own state.
        Stream.of(sections).forEach(sectionView -> sectionView.restoreState(savedInstanceState));
        if (articleScrollView != null) {
            articleScrollView.restorePosition(savedInstanceState);
        }
    }

    @Override
    public void resume() {
        Stream.of(sections).forEach(SectionView::resume);
        if (videoBlocksRenderer != null) {
            videoBlocksRenderer.resume();
        }
    }

    @Override
    public void saveState(@NonNull final Bundle outState) {
        Stream.of(sections).forEach(sectionView -> sectionView.saveState(outState));
        // The scroll position is written into the same bundle the sections used, so restoreState
        // can read it back in the same order.
        if (articleScrollView != null) {
            articleScrollView.savePosition(outState);
        }
    }

    public void setOnArticleCallbackListener(final ArticleCallback articleCallback) {
        this.articleCallback = articleCallback;
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3L, to = 3L) int textSizeFactor) {
        Stream.of(sections).forEach(sectionView -> sectionView.setTextSizeFactor(textSizeFactor));
    }

    @Override
    public void showPaidContent() {
        // After every section switches to paid content, reloadOnViewAdBlocks also makes the block
        // renderer reload its on-view ad blocks and calls showPaidContent on the advertisement
        // renderer again.
        Stream.of(sections).withoutNulls().forEach(SectionView::showPaidContent);
        reloadOnViewAdBlocks();
    }

    @Override
    public void updateInjections(@NonNull final ArticleComponent articleComponent) {
        // Entries that are null are skipped; every other section receives the new component.
        Stream.of(sections).withoutNulls().forEach(sectionView -> sectionView.updateInjections(articleComponent));
    }

    @Override
    public void render(@NonNull final ArticleModel model) {
        Optional.ofNullable(articleViewFactory.getTitleView()).ifPresent(sectionView -> sectionView.render(model.getTitle()));
        Optional.ofNullable(articleViewFactory.getMetaView()).ifPresent(metaView -> {
            metaView.setMetaRenderer(metaRendererFactory.createMetaRenderer());
            metaView.render(model.getMeta());
        });
        headerViewRenderer.render(model.getHeader());
        blockViewRenderer.render(model);
        textToSpeechRenderer.render(model);
        socialBarRenderer.render(model);
        videoBlocksRenderer.render();
        sponsoringBannerRenderer.render(model.isBannerVisible());
        tagsViewRenderer.render(model);
        commentSectionViewRenderer.render(model);
        recommendedSectionViewRenderer.render(model);
        customSectionViewRenderer.render(model);
        relatedSectionViewRenderer.render(model);
        advertisementRenderer.render(model.getAdvertisement());
    }
}
