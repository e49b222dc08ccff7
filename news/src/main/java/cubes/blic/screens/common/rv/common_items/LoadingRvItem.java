/*
 * List item for the loading indicator row. It carries no data, so bind does nothing, and every
 * LoadingRvItem counts as the same item as any other.
 */
package cubes.blic.screens.common.rv.common_items;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class LoadingRvItem implements RvItem<RvListener> {

    public LoadingRvItem() {}

    @Override
    public boolean sameItem(RvItem<RvListener> otherItem) {
        return otherItem instanceof LoadingRvItem;
    }

    /**
     * With no fields to compare, content equality reduces to the type check in sameItem.
     */
    @Override
    public boolean sameContent(RvItem<RvListener> otherItem) {
        return sameItem(otherItem);
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {}

    @Override
    public int getLayout() {
        return R.layout.rv_news_loading_item;
    }
}
