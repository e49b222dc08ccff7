/*
 * A menu row: it names its layout, fills a holder built from that layout, and can react to a
 * category selection.
 */
package cubes.blic.screens.main.menu.rv;

import cubes.blic.domain.model.Category;
import cubes.blic.screens.main.menu.RvAdapterCategories;

public interface RvItemCategories {

    void bind(RvAdapterCategories.ViewHolder viewHolder);

    int getLayout();

    default void onSelected(Category category) {}

}
