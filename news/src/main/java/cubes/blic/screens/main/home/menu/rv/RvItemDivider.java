/*
 * Menu separator row: it only supplies its layout, and bind leaves the inflated view as is, with
 * no data or click handler.
 */
package cubes.blic.screens.main.home.menu.rv;

import cubes.blic.R;
import cubes.blic.screens.main.home.menu.RvAdapterCategories;

public class RvItemDivider implements RvItemCategories {

    public RvItemDivider() {
    }

    @Override
    public void bind(RvAdapterCategories.ViewHolder holder) {
        // do nothing
    }

    @Override
    public int getLayout() {
        return R.layout.rv_categories_divider;
    }

}
