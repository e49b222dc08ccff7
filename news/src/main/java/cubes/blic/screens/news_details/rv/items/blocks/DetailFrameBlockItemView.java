/*
 * Draws a framed group of blocks in one row by building a child view for each item into a
 * LinearLayout. bindItems rebuilds every child on each call and records them in mRvItemViews.
 * setFontSize later walks that list, so it only reaches children from the latest bind.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import android.view.View;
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

public class DetailFrameBlockItemView extends BaseRvItemView<BlockContainerBinding, RvListener> implements RvItemView<BlockContainerBinding, RvListener> {

    private ArrayList<RvItemView<? extends ViewBinding, RvListener>> mRvItemViews = new ArrayList<>();

    public DetailFrameBlockItemView(BlockContainerBinding binding) {
        super(binding);
    }

    @Override
    public void bindItems(List<RvItem<RvListener>> rvItems, BlockType type, FontSize fontSize) {
        LinearLayout container = getViewBinding().container;
        // The read-more control is hidden only for quote blocks.
        getViewBinding().readMore.setVisibility(type == BlockType.Quote ? View.GONE : View.VISIBLE);

        // Both the container and the list are cleared, so rebinding a recycled row neither
        // duplicates children nor resizes views that are gone.
        container.removeAllViews();
        mRvItemViews = new ArrayList<>();

        for (RvItem<RvListener> item : rvItems) {
            RvItemView<? extends ViewBinding, RvListener> rvItemView = RvItemViews.getRvItemView(item.getLayout(), container);
            // Each child gets this row's listener, so clicks inside the frame go to the same place
            // as the row's own clicks.
            rvItemView.registerListener(getListener());
            item.bind(rvItemView);
            mRvItemViews.add(rvItemView);
            // Paragraph children get the block type's style after item.bind, so the style is set
            // last.
            if (rvItemView instanceof DetailParagraphBlockItemView) {
                ((DetailParagraphBlockItemView) rvItemView).applyStyleForType(type);
            }

            container.addView(rvItemView.getRootView());
        }

        // The font size is applied once all children are in mRvItemViews.
        setFontSize(fontSize);
    }

    @Override
    public void setFontSize(FontSize fontSize) {
        for (RvItemView<? extends ViewBinding, RvListener> view : mRvItemViews) {
            view.setFontSize(fontSize);
        }
    }
}
