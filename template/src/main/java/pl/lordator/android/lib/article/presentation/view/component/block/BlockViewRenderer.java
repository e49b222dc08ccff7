/*
 * Turns an article's list of block models into block views appended to a container, and renders
 * those views one at a time. render copies advertisement flags onto ad models, creates views for
 * blocks up to the paywall position when content is payable, and starts a render chain. In that
 * chain the first block renders at once and each later block is posted to its own view and
 * rendered only while the renderer is visible. showPaidContent hides the payment view, creates the
 * blocks left after the paywall and continues the chain from where it stopped. Lifecycle, saved
 * state, text size and scroll events are forwarded to the created views, and setBlocksContainer
 * must be called before render or no view is created.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.GroupBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.StopScrollingDetector;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.toolkit.basic.L;

public class BlockViewRenderer implements SectionView<ArticleModel>, StopScrollingDetector.OnScrollStoppedListener {

    private static final int FIRST_BLOCK = 0;

    /**
     * Kept parallel to blockViews: initializeBlock adds to both lists together, so the same index
     * refers to a model and its view.
     */
    @NonNull
    private final List<BlockModel> blockModels = new ArrayList<>();
    @NonNull
    private final List<BlockView<? extends BlockModel>> blockViews = new ArrayList<>();

    @NonNull
    private final BlockViewFactory blockViewFactory;

    @Inject
    @NonNull
    public ArticleConfiguration articleConfiguration;

    @Nullable
    private List<BlockModel> blocks;

    /**
     * Holds only the block views that also implement VerticalScrollListener, so scroll offsets
     * reach only them.
     */
    private List<VerticalScrollListener> blockListeningScroll = new ArrayList<>();

    @Nullable
    private ViewGroup blocksContainer;

    /**
     * Set by showPaidContent; a payment view created afterwards starts GONE instead of VISIBLE.
     */
    private boolean contentShow;
    private boolean isVisible;
    /**
     * Read once in the constructor, so a configuration injected later through updateInjections
     * does not change the paywall cut.
     */
    private final boolean isContentPayable;
    /**
     * Index of the next block view to render; it only moves forward and is not reset by destroy.
     */
    private int actualBlockNumber;
    /**
     * Passed to each block view right after it is created, so blocks created later (after the
     * paywall) also receive the restored state.
     */
    @Nullable
    private Bundle savedInstanceState;

    /**
     * When several payment blocks are created, the last one replaces this reference.
     */
    private PaymentBlockView paymentBlockView;

    /**
     * Copies the logged and paid-content flags from the article's advertisement onto each
     * advertisement block model, before any view is created from it.
     */
    private static void applyAdvertisementFlags(ArticleModel model, BlockModel blockModel) {
        if (blockModel instanceof AdvertisementModel) {
            AdvertisementModel selectedBlockModel = (AdvertisementModel) blockModel;
            selectedBlockModel.setLogged(model.getAdvertisement().isLogged());
            selectedBlockModel.setPaidContent(model.getAdvertisement().isPaidContent());
        }
    }

    @Inject
    public BlockViewRenderer(@NonNull ArticleConfiguration articleConfiguration, @NonNull BlockViewFactory blockViewFactory) {
        this.isContentPayable = articleConfiguration.isContentPayable();
        this.blockViewFactory = blockViewFactory;
    }

    @Override
    public void updateInjections(@NonNull ArticleComponent articleComponent) {
        articleComponent.inject(blockViewFactory);
        // Must run before articleConfiguration is read on the next line, because that field is set
        // by this injection.
        articleComponent.inject(this);
        final ArticleConfiguration.Advertisement advertisement = articleConfiguration.getAdvertisement();

        // Advertisement views that already exist receive the new configuration; views created
        // later are not updated here.
        for (BlockView<? extends BlockModel> blockView : blockViews) {
            if (blockView instanceof AdvertisementBlockView) {
                ((AdvertisementBlockView) blockView).setAdvertisementConfiguration(advertisement);
            }
        }
    }

    public void setBlocksContainer(@Nullable ViewGroup blocksContainer) {
        this.blocksContainer = blocksContainer;
    }

    public void setNestedScrollView(@Nullable NestedScrollView nestedScrollView) {
        blockViewFactory.setNestedScrollView(nestedScrollView);
    }

    @Override
    public void render(@NonNull ArticleModel articleModel) {
        contentShow = false;
        // The same list is later modified by initializeBlocks, which sets the entries it has
        // turned into views to null.
        blocks = articleModel.getBlocks();
        Stream.ofNullable(blocks).forEach(blockModel -> applyAdvertisementFlags(articleModel, blockModel));

        if (blocks != null) {
            // Example: payable content with paywall position 2 creates views for indices 0, 1 and
            // 2 and leaves index 3 onwards in the list for showPaidContent.
            initializeBlocks(blocks, isContentPayable, articleModel.getPaywallPosition());
            renderNextBlock();
        }
    }

    public void reloadOnViewAdBlocks() {
        for (BlockView<? extends BlockModel> blockView : blockViews) {
            if (blockView instanceof AdvertisementBlockView) {
                ((AdvertisementBlockView) blockView).reload();
            }
        }
    }

    @Override
    public void showPaidContent() {
        contentShow = true;
        if (paymentBlockView != null) {
            paymentBlockView.setVisibility(View.GONE);
        }
        if (blocks != null) {
            // Entries already created were nulled by the first pass and are skipped by
            // initializeBlock, so this pass adds only the blocks after the paywall, appended after
            // the existing views.
            initializeBlocks(blocks, false, 0);
            // actualBlockNumber is not reset, so rendering goes on with the newly appended views;
            // it continues only while visible because the index is no longer the first block.
            renderNextBlock();
        }
    }

    @Override
    public void resume() {
        this.isVisible = true;
        // Restarts a chain that stopped while paused, beginning at the first view not yet
        // rendered.
        renderNextBlock();
        for (SectionView sectionView : blockViews) {
            sectionView.resume();
        }
    }

    @Override
    public void pause() {
        this.isVisible = false;
        for (SectionView sectionView : blockViews) {
            sectionView.pause();
        }
    }

    /**
     * The first block may render even before resume; every later block needs the renderer to be
     * visible.
     */
    private boolean canRender() {
        return actualBlockNumber == FIRST_BLOCK || isVisible;
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        for (SectionView sectionView : blockViews) {
            sectionView.saveState(outState);
        }
    }

    @Override
    public void destroy() {
        for (SectionView sectionView : blockViews) {
            sectionView.destroy();
        }

        // After this, and with blocksContainer null, initializeBlock does nothing until a
        // container is set again.
        blockViews.clear();
        blockModels.clear();
        blockListeningScroll.clear();
        savedInstanceState = null;
        blocksContainer = null;
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
        for (SectionView sectionView : blockViews) {
            sectionView.setTextSizeFactor(textSizeFactor);
        }
    }

    /**
     * The index is advanced before rendering, because renderBlock calls this method again and each
     * view must be rendered only once.
     */
    private void renderNextBlock() {
        if (canRender() && hasNextBlock()) {
            final BlockView blockView = blockViews.get(actualBlockNumber);

            // The first block renders synchronously, which at once calls this method again for the
            // second block.
            if (actualBlockNumber == FIRST_BLOCK) {
                actualBlockNumber++;
                renderBlock(blockView);
            } else {
                actualBlockNumber++;
                // Later blocks are posted to their own view, so each renders in a separate pass of
                // the UI message queue; a pause in between stops the chain until resume.
                postRenderBlock(blockView);
            }
        }
    }

    private void renderBlock(@NonNull BlockView blockView) {
        blockView.render();
        renderNextBlock();
    }

    private void postRenderBlock(@NonNull final BlockView blockView) {
        blockView.getView().post(() -> renderBlock(blockView));
    }

    /**
     * When stopAtPaywall is false, every non-null entry is created and paywallPosition is ignored.
     */
    private void initializeBlocks(@NonNull List<BlockModel> blocks, boolean stopAtPaywall, int paywallPosition) {
        blockViewFactory.initialize();
        int index = 0;
        for (BlockModel block : blocks) {
            // The paywall index itself is included: with position 2, indices 0 to 2 pass the
            // check.
            boolean property = !stopAtPaywall || index <= paywallPosition;
            if (property) {
                initializeBlock(block);
                // Marks the entry as done, so a second pass (from showPaidContent) does not create
                // the same block twice.
                blocks.set(index,null);
            }
            index++;
        }
    }

    private void initContextFrame(@NonNull GroupBlockModel block, @NonNull GroupBlockView blockView) {
        blockView.init(block, blockViewFactory);
    }

    /**
     * Does nothing when no container is set, the entry is null, or the factory returns no view.
     */
    private void initializeBlock(@Nullable BlockModel block) {
        if (blocksContainer != null && block != null) {
            BlockView blockView = blockViewFactory.create(block, blocksContainer);
            if (blockView != null) {
                // 23: payment block, 20: group block
                if (block.getType() == 23) {
                    paymentBlockView = (PaymentBlockView) blockView.getView();
                    // Hidden at once if paid content was already shown before this payment block
                    // was created.
                    paymentBlockView.setVisibility(contentShow ? View.GONE : View.VISIBLE);
                } else if (block.getType() == 20) {
                    initContextFrame((GroupBlockModel) block, (GroupBlockView) blockView);
                }
                blockModels.add(block);
                blockViews.add(blockView);
                blocksContainer.addView(blockView.getView());
                // Restored after the view is added to the container, using whatever state
                // restoreState last stored.
                blockView.restoreState(savedInstanceState);
                if (blockView instanceof VerticalScrollListener) {
                    L.Printer printer = L.flow("IMAGE_FLOW");
                    blockView.getView().getId();
                    Objects.requireNonNull(printer);
                    blockListeningScroll.add((VerticalScrollListener) blockView);
                }
            }
        }
    }

    /**
     * Forwards the scroll offset only to the scroll-listening subset, in the order the blocks were
     * created.
     */
    public void onVerticalScrollChanged(int scrollY) {
        for (VerticalScrollListener listener : blockListeningScroll) {
            listener.onVerticalScrollChanged(scrollY);
        }
    }

    @Override
    public void onScrollStopped() {
        // Unlike scroll changes, the stop event goes to every block view.
        for (BlockView<? extends BlockModel> view : blockViews) {
            view.onVerticalScrollStopped();
        }
    }

    private boolean hasNextBlock() {
        return actualBlockNumber < blockViews.size();
    }

    @NonNull
    public List<BlockModel> getBlockModels() {
        // Returns the live list, which grows as blocks are created and is emptied by destroy.
        return blockModels;
    }

    public void loadUrlToPaymentBlockView(@NonNull String paymentUrl) {
        // Does nothing until a payment block view has been created by initializeBlock.
        if (paymentBlockView != null) {
            paymentBlockView.render(PaymentBlockModel.builder()
                    .paymentUrl(paymentUrl)
                    .build());
        }
    }
}
