/*
 * Renders a list as a container of child blocks that are already built, in the given order.
 * Paragraph children adapt their style to the list's block type, and font size changes are passed
 * down to every child.
 */
package cubes.blic.screens.news_details.blocks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cubes.blic.databinding.BlockListBinding;
import cubes.blic.domain.news_details.model.blocks.BlockType;
import cubes.blic.screens.common.views.BaseObservableView;
import cubes.blic.screens.news_details.font_size.FontSize;

import java.util.List;

public class ListBlockView extends BaseObservableView<BlockUrlListener> implements BlockView {

    private final List<BlockView> mBlockViews;

    public ListBlockView(LayoutInflater inflater,
                         BlockType type,
                         List<BlockView> blockViews) {

        mBlockViews = blockViews;

        BlockListBinding binding = BlockListBinding.inflate(inflater);
        setRootView(binding.getRoot());

        LinearLayout container = binding.container;

        for (BlockView blockView : blockViews) {

            // Only ParagraphBlockView children are restyled, and ParagraphBlockView changes
            // nothing except for Frame and Quote types.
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
            // Children without their own override fall back to the default BlockView method, which
            // does nothing.
            blockView.setFontSize(fontSize);
        }
    }

    @Override
    public View getView() {
        return getRootView();
    }
}
