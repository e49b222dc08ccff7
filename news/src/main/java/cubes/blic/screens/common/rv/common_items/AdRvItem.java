/*
 * Describes one ad row in a recycler list: the unit id, the accepted sizes and the position it
 * sits at. It is matched against other items by type and position, and it maps to the ad row
 * layout.
 */
package cubes.blic.screens.common.rv.common_items;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.util.List;

public class AdRvItem implements RvItem<RvListener> {

    public final String adUnitId;
    public final List<String> adSizes;
    public final int position;

    public AdRvItem(String adUnitId, List<String> adSizes, int position) {
        this.adUnitId = adUnitId;
        this.adSizes = adSizes;
        this.position = position;
    }

    /**
     * Any two ad items count as the same item, whatever their unit id or position. Only
     * sameContent tells them apart, by position alone: ads at positions 3 and 8 are the same item
     * with different content.
     */
    @Override
    public boolean sameItem(RvItem<RvListener> otherItem) {
        return otherItem instanceof AdRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> otherItem) {
        return otherItem instanceof AdRvItem && ((AdRvItem) otherItem).position == position;
    }

    /**
     * Only the unit id and sizes reach the view; the position stays in this item.
     */
    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bindAd(adUnitId, adSizes);
    }

    @Override
    public int getLayout() {
        return R.layout.rv_ad_item;
    }
}
