/*
 * Marks an ad slot in the details list. Its bind does nothing, so no data reaches the view through
 * this item.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import androidx.viewbinding.ViewBinding;

import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailAdBlockRvItem implements RvItem<RvListener> {

    private final int position;

    public DetailAdBlockRvItem(int position) {
        this.position = position;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {}

    @Override
    public boolean sameItem(RvItem<RvListener> rvItem) {
        return rvItem instanceof DetailAdBlockRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> rvItem) {
        if (rvItem instanceof DetailAdBlockRvItem) {
            DetailAdBlockRvItem other = (DetailAdBlockRvItem) rvItem;
            // Every ad item counts as the same item, and two of them have the same content only
            // when their position values match.
            return position == other.position;
        }
        return false;
    }

    @Override
    public int getLayout() {
        // The position value is returned as the layout id, so the number passed to the constructor
        // decides which view this item maps to.
        return position;
    }
}
