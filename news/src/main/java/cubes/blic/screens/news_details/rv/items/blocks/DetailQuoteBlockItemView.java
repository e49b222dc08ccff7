/*
 * Shows a quote block as a container that is rebuilt on each bindItems call. For every child
 * RvItem, RvItemViews supplies a fresh child view for its layout; the view receives this view's
 * listener, is bound, and is added in list order. The background switches between the mourning
 * drawable and the normal quote drawable, and the block type styles paragraph children.
 * mRvItemViews keeps the children of the last bind so setFontSize can reach them.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.databinding.BlockQuoteBinding;
import cubes.blic.domain.news_details.model.blocks.BlockType;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemViews;
import cubes.blic.screens.news_details.font_size.FontSize;

import java.util.ArrayList;
import java.util.List;

public class DetailQuoteBlockItemView
        extends BaseRvItemView<BlockQuoteBinding, RvListener>
        implements RvItemView<BlockQuoteBinding, RvListener> {

    /**
     * Holds only the child views from the most recent bindItems; it starts empty, so setFontSize
     * before any bind does nothing.
     */
    private ArrayList<RvItemView<? extends ViewBinding, RvListener>> mRvItemViews = new ArrayList<>();

    public DetailQuoteBlockItemView(BlockQuoteBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bindItems(List<RvItem<RvListener>> rvItems, BlockType type, FontSize fontSize, boolean isMourningDay) {
        //remove all previous views added
        LinearLayout container = getViewBinding().container;
        container.removeAllViews();

        // Both branches set a background, so no drawable is left over from an earlier bind of this
        // view.
        if (isMourningDay) {
            getViewBinding().getRoot().setBackgroundResource(R.drawable.bg_quote_mourning);
        } else {
            getViewBinding().getRoot().setBackgroundResource(R.drawable.bg_quote);
        }

        //all view items must be recreated
        mRvItemViews = new ArrayList<>();

        for (RvItem<RvListener> rvItem : rvItems) {
            RvItemView<? extends ViewBinding, RvListener> rvItemView = RvItemViews.getRvItemView(rvItem.getLayout(), container);
            // Passes down whatever listener this view holds at bind time, so clicks inside child
            // views reach the same RvListener.
            rvItemView.registerListener(getListener());
            rvItem.bind(rvItemView);
            mRvItemViews.add(rvItemView);

            // Only paragraph children take the block type's style, applied after bind; other child
            // kinds keep their own look.
            if (rvItemView instanceof DetailParagraphBlockItemView) {
                DetailParagraphBlockItemView paragraphBlockItemView = (DetailParagraphBlockItemView) rvItemView;
                paragraphBlockItemView.applyStyleForType(type);
            }

            container.addView(rvItemView.getRootView());
        }

        //finally set font size
        setFontSize(fontSize);
    }

    @Override
    public void setFontSize(FontSize fontSize) {
        for (RvItemView<? extends ViewBinding, RvListener> item : mRvItemViews) {
            item.setFontSize(fontSize);
        }
    }
}
