/*
 * Describes a recycler row that inflates rv_daldetix_item and, when bound, passes its fixed
 * showAds flag to the row view's bindDaldetix.
 */
package cubes.blic.screens.news_home.view.rv_items;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DaldetixItem implements RvItem<RvListener> {

    /**
     * Set once in the constructor; it is the only data this row carries to its view.
     */
    private final boolean showAds;

    public DaldetixItem(boolean showAds) {
        this.showAds = showAds;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_daldetix_item;
    }

    /**
     * Only another Daldetix row is the same item.
     */
    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        return item instanceof DaldetixItem;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> viewBinding) {
        // Binding needs no listener or position, only the stored flag.
        viewBinding.bindDaldetix(showAds);
    }
}
