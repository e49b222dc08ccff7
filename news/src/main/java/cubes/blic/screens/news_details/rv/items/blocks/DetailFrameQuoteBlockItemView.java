/*
 * Lays out a block as a stack of child item views inside one container. bindItems rebuilds the
 * children on every call: it clears the container, creates a view for each item through
 * RvItemViews by that item's layout, and passes down this view's listener. It then binds the item
 * and keeps the child view, so later font-size changes reach every child.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cubes.blic.databinding.BlockContainerBinding;
import cubes.blic.domain.news_details.model.blocks.BlockType;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemViews;
import cubes.blic.screens.news_details.font_size.FontSize;

import java.util.ArrayList;
import java.util.List;

public class DetailFrameQuoteBlockItemView
        extends BaseRvItemView<BlockContainerBinding, RvListener>
        implements RvItemView<BlockContainerBinding, RvListener> {

    /**
     * Child views from the latest bindItems; setFontSize walks this list, so it has to match what
     * the container shows.
     */
    private ArrayList<RvItemView<? extends ViewBinding, RvListener>> mRvItemViews = new ArrayList<>();

    public DetailFrameQuoteBlockItemView(BlockContainerBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bindItems(List<RvItem<RvListener>> data, BlockType type, FontSize fontSize) {
        LinearLayout rootView = getViewBinding().container;
        rootView.removeAllViews();

        mRvItemViews = new ArrayList<>();
        for (RvItem<RvListener> item : data) {
            RvItemView rvItemView = RvItemViews.getRvItemView(item.getLayout(), rootView);
            // Children share this container's listener, so it should be registered before
            // bindItems runs.
            rvItemView.registerListener(getListener());

            item.bind(rvItemView);

            mRvItemViews.add(rvItemView);

            // Paragraph children also get the block type's styling, applied after they are bound.
            if (rvItemView instanceof DetailParagraphBlockItemView) {
                ((DetailParagraphBlockItemView) rvItemView).applyStyleForType(type);
            }

            rootView.addView(rvItemView.getRootView());
        }

        setFontSize(fontSize);
    }

    @Override
    public void setFontSize(FontSize fontSize) {
        for (RvItemView<? extends ViewBinding, RvListener> item : mRvItemViews) {
            item.setFontSize(fontSize);
        }
    }

}
