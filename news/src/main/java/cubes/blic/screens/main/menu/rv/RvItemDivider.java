/*
 * Shows a divider row with no data and no click handling, so bind has nothing to fill.
 */
package cubes.blic.screens.main.menu.rv;

import cubes.blic.R;
import cubes.blic.screens.main.menu.RvAdapterCategories;

public class RvItemDivider implements RvItemCategories {

    @Override
    public void bind(RvAdapterCategories.ViewHolder viewHolder) {}

    @Override
    public int getLayout() {
        return R.layout.rv_categories_divider;
    }

}
