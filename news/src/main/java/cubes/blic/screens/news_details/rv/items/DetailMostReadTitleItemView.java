/*
 * Item view that writes the most-read heading text into its title view.
 */
package cubes.blic.screens.news_details.rv.items;

import cubes.blic.databinding.RvDetailMostReadTitleBinding;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailMostReadTitleItemView
        extends BaseRvItemView<RvDetailMostReadTitleBinding, RvListener>
        implements RvItemView<RvDetailMostReadTitleBinding, RvListener> {

    public DetailMostReadTitleItemView(RvDetailMostReadTitleBinding viewBinding) {
        super(viewBinding);
    }

    /**
     * Called through the item's bind, with the title stored in that item.
     */
    @Override
    public void bindTitle(String title) {
        getViewBinding().mostReadTitle.setText(title);
    }
}
