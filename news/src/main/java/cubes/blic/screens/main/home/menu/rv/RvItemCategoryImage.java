/*
 * Renders a category as a logo image row whose click reports that category to the adapter's
 * listener, like the text row but without selection state.
 */
package cubes.blic.screens.main.home.menu.rv;

import cubes.blic.R;
import cubes.blic.databinding.RvCategoriesCategoryImageBinding;
import cubes.blic.domain.model.Category;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.main.home.menu.RvAdapterCategories;

public class RvItemCategoryImage implements RvItemCategories {

    private final Category mData;
    private RvAdapterCategories.Listener mListener;

    public RvItemCategoryImage(Category data, RvAdapterCategories.Listener listener) {
        mData = data;
        mListener = listener;
    }

    @Override
    public void bind(RvAdapterCategories.ViewHolder holder) {
        // Binds only when the holder carries this layout's binding; any other binding is left
        // untouched.
        if (holder.mBinding instanceof RvCategoriesCategoryImageBinding) {
            final RvCategoriesCategoryImageBinding binding = (RvCategoriesCategoryImageBinding) holder.mBinding;
            binding.getRoot().setOnClickListener(item -> mListener.onCategoryClick(mData));
            // Image loading is handed to ViewUtils with the category's logo value.
            ViewUtils.loadImage(binding.logo, mData.logo);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.rv_categories_category_image;
    }

}
