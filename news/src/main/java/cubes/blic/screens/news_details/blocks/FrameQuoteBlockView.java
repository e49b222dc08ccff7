/*
 * Wraps child blocks that are already built in one container. Paragraph children are styled for
 * the given block type, and then each child's view is added in list order. Font size changes are
 * passed on to every child.
 */
package cubes.blic.screens.news_details.blocks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cubes.blic.databinding.BlockContainerBinding;
import cubes.blic.domain.news_details.model.blocks.BlockType;
import cubes.blic.screens.common.views.BaseObservableView;
import cubes.blic.screens.news_details.font_size.FontSize;

import java.util.List;

public class FrameQuoteBlockView extends BaseObservableView<BlockUrlListener> implements BlockView {

    private final List<BlockView> mBlockViews;

    public FrameQuoteBlockView(LayoutInflater inflater,
                               BlockType type,
                               List<BlockView> blockViews) {

        mBlockViews = blockViews;

        BlockContainerBinding binding = BlockContainerBinding.inflate(inflater);
        setRootView(binding.getRoot());
        // Empties the container of any views the layout came with, so it holds only the children
        // added below.
        binding.container.removeAllViews();

        LinearLayout container = binding.container;

        for (BlockView blockView : blockViews) {

            // Only ParagraphBlockView children get type styling here; any other child is added
            // unchanged.
            if (blockView instanceof ParagraphBlockView) {
                ParagraphBlockView paragraphBlockView = (ParagraphBlockView) blockView;
                paragraphBlockView.applyStyleForType(type);
            }
            container.addView(blockView.getView());
        }
    }

    @Override
    public void setFontSize(FontSize fontSize) {
        for (BlockView blockView : mBlockViews) {
            blockView.setFontSize(fontSize);
        }
    }

    @Override
    public View getView() {
        return getRootView();
    }
}
