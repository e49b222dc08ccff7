/*
 * Contract for a menu row: getLayout names the layout to inflate and bind fills the holder;
 * onSelected does nothing unless overridden.
 */
package cubes.blic.screens.main.home.menu.rv;

import cubes.blic.domain.model.Category;
import cubes.blic.screens.main.home.menu.RvAdapterCategories;

public interface RvItemCategories {

    void bind(RvAdapterCategories.ViewHolder holder);

    int getLayout();

    default void onSelected(Category category) {
    }
}
