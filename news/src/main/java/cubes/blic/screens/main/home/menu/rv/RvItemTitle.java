/*
 * Section header row in the menu: bind writes the given title string into the title view and
 * attaches no click handling.
 */
package cubes.blic.screens.main.home.menu.rv;

import cubes.blic.R;
import cubes.blic.databinding.RvCategoriesTitleBinding;
import cubes.blic.screens.main.home.menu.RvAdapterCategories;

public class RvItemTitle implements RvItemCategories {

    private final String mTitle;

    public RvItemTitle(String title) {
        mTitle = title;
    }

    @Override
    public void bind(RvAdapterCategories.ViewHolder holder) {
        // A holder with another binding type is ignored, leaving its view unchanged.
        if (holder.mBinding instanceof RvCategoriesTitleBinding) {
            final RvCategoriesTitleBinding binding = (RvCategoriesTitleBinding) holder.mBinding;
            binding.title.setText(mTitle);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.rv_categories_title;
    }

}
