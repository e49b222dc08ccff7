/*
 * Turns article block models into block views. The public create asks the article view provider
 * for a layout resource based on the block's numeric type, whether it is grouped and its group
 * type. createBlocks then chooses a view by type, either inflating that layout or constructing the
 * view in code, connects it to the shared blocks callback and gives it the next sequential view
 * id. The factory keeps state across calls: the id counter, the image block count, whether a
 * gallery header has been tagged, and one summary quiz view shared by answer blocks. initialize
 * resets only the gallery flag and the image count. Call setNestedScrollView before creating
 * image, advertisement and payment blocks, because they take the scroll view when they are
 * created.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dagger.Lazy;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.view.ArticleViewProvider;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.interactor.GetYouTubeHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.GroupBlockModel;
import pl.lordator.android.lib.article.presentation.presenter.RecommendedPresenter;
import pl.lordator.android.lib.article.presentation.view.component.block.table.TableBlockView;
import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.player.communication.NetworkInfo;

public class BlockViewFactory {

    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor.
     * Advertisement, video, list, payment and embedded blocks read it while they are being
     * created.
     */
    @Inject @NonNull
    public ArticleConfiguration articleConfiguration;
    /**
     * The counter is incremented before this comparison, so with 2 the first image loads eagerly.
     * The second image and every later one (1 → false, 2 → true, 3 → true) load lazily, but only
     * when a scroll view is set.
     */
    private static final int MAX_RENDERED_IMAGE_BLOCK_FROM_START = 2;
    private boolean isFirstGalleryHeaderTagged = false;
    /**
     * Counts every image view created since the last initialize, including those created while no
     * scroll view was set.
     */
    private int counterRenderedImageBlock = 0;

    @NonNull
    private final Context context;
    @NonNull
    private final LayoutInflater inflater;
    @NonNull
    private final BlocksCallback blocksCallback;
    @NonNull
    private final VideoBlocksRenderer videoBlocksRenderer;
    /**
     * Lazy, so the use case is fetched only when the first YouTube block is made. Later YouTube
     * blocks reuse the same Lazy.
     */
    @NonNull
    private final Lazy<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazy;
    @NonNull
    private NetworkInfo networkInfo;
    @NonNull
    private final Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy;
    private ArticleViewProvider articleViewProvider;
    /**
     * Created by the first answer block (type 4) and then shared: each later answer block reports
     * to this same view, and type 24 returns it directly. initialize does not clear it.
     */
    @Nullable
    private SummaryQuizBlockView summaryQuizBlockView;
    /**
     * Null until setNestedScrollView is called. Views created before that call get null or skip
     * lazy image loading.
     */
    @Nullable
    private NestedScrollView nestedScrollView;
    @Nullable
    public RecommendedPresenter recommendedPresenter;
    @Nullable
    public RelatedCallback relatedCallback;
    /**
     * Starts at 0 and grows by one for each view passed to setupViewId. initialize does not reset
     * it, so ids keep increasing across renderings done by one factory.
     */
    private int viewId;

    /**
     * Only stores its dependencies. The recommended presenter and related callback may be null and
     * are passed unchanged to each recommended block.
     */
    @Inject
    public BlockViewFactory(@NonNull final Context context, @NonNull final LayoutInflater inflater,
                            @NonNull final BlocksCallback blocksCallback,
                            @NonNull final VideoBlocksRenderer videoBlocksRenderer,
                            @NonNull final Lazy<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazy,
                            @NonNull final NetworkInfo networkInfo,
                            @NonNull final Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy,
                            @NonNull final ArticleViewProvider articleViewProvider,
                            @Nullable final RecommendedPresenter recommendedPresenter,
                            @Nullable final RelatedCallback relatedCallback) {
        this.context = context;
        this.inflater = inflater;
        this.blocksCallback = blocksCallback;
        this.videoBlocksRenderer = videoBlocksRenderer;
        this.getYouTubeHtmlUseCaseLazy = getYouTubeHtmlUseCaseLazy;
        this.networkInfo = networkInfo;
        this.getEmbededHtmlUseCaseLazy = getEmbededHtmlUseCaseLazy;
        this.articleViewProvider = articleViewProvider;
        this.recommendedPresenter = recommendedPresenter;
        this.relatedCallback = relatedCallback;
    }

    /**
     * Built in code rather than inflated, so the layout from the view provider is not used for
     * advertisements.
     */
    private AdvertisementBlockView createAdvertisementBlockView() {
        final AdvertisementBlockView advertisementBlockView = new AdvertisementBlockView(context);
        setupViewId(advertisementBlockView);
        advertisementBlockView.setAdvertisementConfiguration(articleConfiguration.getAdvertisement());
        advertisementBlockView.setNestedScrollView(nestedScrollView);
        return advertisementBlockView;
    }

    @Nullable
    private BlockView createBlocks(@NonNull final BlockModel blockModel, @NonNull final ViewGroup parent,
                                   @LayoutRes final int layout) {
        // Type 24 returns the summary view made by the first type 4 block, so an answer block must
        // be created before any summary block. Types with no case here, such as 18 and 21,
        // produce no view.
        switch (blockModel.getType()) {
            case 1:
            case 3:
            case 5:
            case 6: {
                // Types 1, 3, 5 and 6 share one view class. Only the layout returned by the view
                // provider can differ between them.
                return createHtmlBlockTextView(TextBlockView.class, layout, parent);
            }

            case 2: {
                return createHtmlBlockTextView(HeadingTextBlockView.class, layout, parent);
            }

            case 4: {
                return initializeAnswerBlockView();
            }

            case 7: {
                return createQuotationBlockView();
            }

            case 8: {
                return createMvpVideoBlockView(parent, layout);
            }

            case 9: {
                // Each YouTube block gets a new view, but all of them share the use case held by
                // the Lazy.
                return initializeWebBlockView(new YoutubeBlockView(context, getYouTubeHtmlUseCaseLazy.get()));
            }

            case 10:
            case 11: {
                // A gallery block is an image block that opens its gallery.
                return createImageBlockView(parent, layout);
            }

            case 12: {
                return createUnorderedListBlockView(parent, layout);
            }

            case 13: {
                return createOrderedListBlockView(parent, layout);
            }

            case 14: {
                return createHtmlBlockTextView(PreformattedBlockView.class, layout, parent);
            }

            case 15: {
                return initializeEmbededBlockView(new EmbededBlockView(context, getEmbededHtmlUseCaseLazy.get()));
            }

            case 16: {
                return initializeWebBlockView(new HtmlBlockView(context));
            }

            case 17: {
                return createAdvertisementBlockView();
            }

            case 19: {
                return createGalleryHeaderBlockView();
            }

            case 20: {
                return createContextFrameBlockView(blockModel, parent);
            }

            case 22: {
                return createTableBlockView(parent, layout);
            }

            case 23: {
                return createPaymentBlock();
            }

            case 24: {
                return initializeSummaryBlockView();
            }

            case 25: {
                return createRecommendedBlock();
            }
        }

        // Unmatched types end here, and create then skips setBlockModel.
        return null;
    }

    @NonNull
    private BlockView createContextFrameBlockView(final BlockModel blockModel, @NonNull final ViewGroup parent) {
        // Stays null when the model is not a GroupBlockModel, and the view provider receives that
        // null when it chooses the group layout.
        String groupType = null;
        if (blockModel instanceof GroupBlockModel) {
            groupType = ((GroupBlockModel) blockModel).getGroupType();
        }
        // The layout passed into createBlocks is ignored here; the group layout comes from
        // groupLayoutArticleViewProvider.
        final GroupBlockView blockView = inflate(GroupBlockView.class, articleViewProvider.groupLayoutArticleViewProvider(groupType), parent);
        blockView.setPromotionCallback(blocksCallback);
        setupViewId(blockView);
        return blockView;
    }

    @NonNull
    private BlockView createGalleryHeaderBlockView() {
        final GalleryHeaderBlockView galleryHeaderBlockView = new GalleryHeaderBlockView(context);
        setupViewId(galleryHeaderBlockView);
        // Only the first gallery header is tagged with its block type.
        if (!isFirstGalleryHeaderTagged) {
            isFirstGalleryHeaderTagged = true;
            // The tag value 19 equals this block's type. Later gallery headers get no tag until
            // initialize clears the flag.
            galleryHeaderBlockView.setTag(Integer.valueOf(19));
        }
        return galleryHeaderBlockView;
    }

    @NonNull
    private <T extends HtmlBlockTextView> BlockView createHtmlBlockTextView(final Class<T> tClass, @LayoutRes final int layout, @NonNull final ViewGroup parent) {
        // Inflates without attaching to the parent, so the caller adds the view itself.
        final T htmlBlockTextView = inflate(tClass, layout, parent);
        htmlBlockTextView.setTextCallback(blocksCallback);
        setupViewId(htmlBlockTextView);
        return htmlBlockTextView;
    }

    private ImageBlockView createImageBlockView(@NonNull final ViewGroup parent, int layout) {
        final ImageBlockView imageBlockView = inflate(ImageBlockView.class, layout, parent);
        imageBlockView.setImageCallback(blocksCallback);
        setupViewId(imageBlockView);
        // Example with a scroll view set: the first image makes the counter 1, which is below 2,
        // so it loads normally. The second image makes it 2, and it and every later image are set
        // to lazy loading with the scroll view. Without a scroll view the counter still grows, so
        // setting one later affects only the images created after that.
        if (++counterRenderedImageBlock >= MAX_RENDERED_IMAGE_BLOCK_FROM_START && nestedScrollView != null) {
            imageBlockView.setLazyLoadingImage(true);
            imageBlockView.setNestedScrollView(nestedScrollView);
        }

        return imageBlockView;
    }

    @NonNull
    private <T extends ListBlockView> BlockView createListBlockView(final Class<T> type,
                                                                    @LayoutRes final int layout,
                                                                    @NonNull final ViewGroup parent,
                                                                    final ListStyle.ListSpanFactory listSpanFactory) {
        // The same path serves ordered and unordered lists. Only the view class and the span
        // factory differ, and the span factory may be null.
        ListBlockView unorderedListBlockView = inflate(type, layout, parent);
        unorderedListBlockView.setTextCallback(blocksCallback);
        unorderedListBlockView.setListSpanFactory(listSpanFactory);
        setupViewId(unorderedListBlockView);
        return unorderedListBlockView;
    }

    @NonNull
    private BlockView createMvpVideoBlockView(@NonNull ViewGroup parent, int layout) {
        final MvpBlockView mvpBlockView = inflate(MvpBlockView.class, layout, parent);
        // Both audio-from-video flags and the audio stream filter come from the configuration at
        // creation time, so later configuration changes do not reach views that already exist.
        boolean isAudioFromVideoFeatureEnabled = articleConfiguration.isAudioFromVideo();
        boolean isFloatingPlayerEnabled = articleConfiguration.isAudioFromVideoAlwaysVisible();
        mvpBlockView.setupAudioFromVideo(isAudioFromVideoFeatureEnabled, isFloatingPlayerEnabled, blocksCallback, articleConfiguration.getAudioStreamFilter());
        mvpBlockView.setVideoCallback(blocksCallback);
        mvpBlockView.setPlayerConfiguration(articleConfiguration.getPlayer());
        mvpBlockView.setTracker(articleConfiguration.getAnalytics().getTracker());
        mvpBlockView.setNetworkInfo(networkInfo);
        setupViewId(mvpBlockView);
        // Registers the view with the shared renderer, which keeps a reference to it after this
        // method returns.
        videoBlocksRenderer.addVideoPlayerView(mvpBlockView);

        return mvpBlockView;
    }

    @NonNull
    private BlockView createOrderedListBlockView(@NonNull final ViewGroup parent, int layout) {
        // With no list style configured, a null span factory reaches the list view.
        final ListStyle.ListSpanFactory orderedListSpanFactory =
                articleConfiguration.getListStyle() == null
                ? null
                : articleConfiguration.getListStyle().getOrderedListSpanFactory();

        return createListBlockView(OrderedListBlockView.class, layout, parent, orderedListSpanFactory);
    }

    @NonNull
    private BlockView createPaymentBlock() {
        // The dark theme flag is passed in the constructor, so it is fixed for the life of this
        // view.
        final PaymentBlockView paymentBlockView = new PaymentBlockView(context, articleConfiguration.isDarkThemeEnabled());
        paymentBlockView.setPaymentCallback(blocksCallback);
        paymentBlockView.setNestedScrollView(nestedScrollView);
        setupViewId(paymentBlockView);
        return paymentBlockView;
    }

    @NonNull
    private BlockView createQuotationBlockView() {
        final QuotationBlockView quotationBlockView = new QuotationBlockView(context);
        quotationBlockView.setTextCallback(blocksCallback);
        setupViewId(quotationBlockView);
        return quotationBlockView;
    }

    @NonNull
    private BlockView createRecommendedBlock() {
        final RecommendedBlockView recommendedComponentView = new RecommendedBlockView(context);
        setupViewId(recommendedComponentView);
        // May pass null, since both of these fields are optional in the constructor.
        recommendedComponentView.setRecommendedPresenter(recommendedPresenter);
        recommendedComponentView.setRelatedCallback(relatedCallback);
        return recommendedComponentView;
    }

    private BlockView createTableBlockView(@NonNull final ViewGroup parent, int layout) {
        final TableBlockView tableBlockView = inflate(TableBlockView.class, layout, parent);
        tableBlockView.setUrlCallback(blocksCallback);
        setupViewId(tableBlockView);

        return tableBlockView;
    }

    @NonNull
    private BlockView createUnorderedListBlockView(@NonNull final ViewGroup parent, int layout) {
        final ListStyle.ListSpanFactory unorderedListSpanFactory = articleConfiguration.getListStyle() == null ?
                null :
                articleConfiguration.getListStyle().getUnorderedListSpanFactory();

        return createListBlockView(UnorderedListBlockView.class, layout, parent, unorderedListSpanFactory);
    }

    private <T extends View> T inflate(Class<T> tClass,
                                       @LayoutRes int layout, @NonNull final ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params. The cast throws
        // ClassCastException if the layout's root view is not an instance of tClass.
        return tClass.cast(inflater.inflate(layout, parent, false));
    }

    @NonNull
    private BlockView initializeAnswerBlockView() {
        // Only the first answer block creates the summary view, and later answer blocks attach to
        // that same instance.
        if (summaryQuizBlockView == null) {
            summaryQuizBlockView = new SummaryQuizBlockView(context);
            summaryQuizBlockView.setEmbededHtmlUseCase(getEmbededHtmlUseCaseLazy.get());
        }

        // Answer views, and the summary view, do not go through setupViewId, so no id from the
        // counter is given to them.
        AnswerBlockView answerBlockView = new AnswerBlockView(context);
        answerBlockView.setSummaryListener(summaryQuizBlockView);
        answerBlockView.setEmbededHtmlUseCase(getEmbededHtmlUseCaseLazy.get());
        return answerBlockView;
    }

    @NonNull
    private BlockView initializeEmbededBlockView(@NonNull final WebBlockView webBlockView) {
        // The cast holds because the only caller passes an EmbededBlockView.
        final EmbededBlockView embededBlockView = (EmbededBlockView) initializeWebBlockView(webBlockView);
        embededBlockView.setAdvertisementConfiguration(articleConfiguration.getAdvertisement());
        return embededBlockView;
    }

    @NonNull
    private BlockView initializeSummaryBlockView() {
        // Returns the same instance on every call. Before any answer block exists, it returns
        // null.
        return summaryQuizBlockView;
    }

    @NonNull
    private BlockView initializeWebBlockView(@NonNull final WebBlockView webBlockView) {
        webBlockView.setWebCallback(blocksCallback);
        setupViewId(webBlockView);

        return webBlockView;
    }

    private void setupViewId(@NonNull BlockView blockView) {
        // Post-increment: the first view gets id 0, the next gets 1, and so on.
        blockView.getView().setId(viewId++);
    }

    /**
     * Treats the block as not grouped and passes a null group type to the view provider.
     */
    @Nullable
    public BlockView create(@NonNull final BlockModel blockModel, @NonNull final ViewGroup parent) {
        return create(blockModel, parent, false, null);
    }

    /**
     * Call this between articles so the first images load eagerly again and the next gallery
     * header is tagged again.
     */
    public void initialize() {
        isFirstGalleryHeaderTagged = false;
        counterRenderedImageBlock = 0;
    }

    public void setNestedScrollView(@Nullable final NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    @Nullable
    public BlockView create(@NonNull final BlockModel blockModel, @NonNull final ViewGroup parent,
                            final boolean isGrouped, @Nullable final String groupType) {
        // Group blocks, advertisement, YouTube, HTML, embedded, quotation, answer, summary,
        // payment and recommended blocks ignore this layout.
        final BlockView create = createBlocks(blockModel, parent,
                articleViewProvider.groupBlocksArticleViewProvider(blockModel.getType(), isGrouped, groupType));

        if (create != null) {
            // Because the summary view is shared, each type 24 block replaces the model set by the
            // previous one.
            create.setBlockModel(blockModel);
        }

        return create;
    }
}
