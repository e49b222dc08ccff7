/*
 * Shows a category as a row with its logo, loaded through ViewUtils, and reports taps as a
 * category click. It has no selection state, so onSelected keeps the interface's empty default.
 */
package cubes.blic.screens.main.menu.rv;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.databinding.RvCategoriesCategoryImageBinding;
import cubes.blic.domain.model.Category;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.main.menu.RvAdapterCategories;

public class RvItemCategoryImage implements RvItemCategories {

    private final Category mData;
    private final RvAdapterCategories.Listener mListener;

    public RvItemCategoryImage(Category data, RvAdapterCategories.Listener listener) {
        mData = data;
        mListener = listener;
    }

    @Override
    public void bind(RvAdapterCategories.ViewHolder viewHolder) {
        ViewBinding binding = viewHolder.mBinding;
        // Any other binding type is left untouched.
        if (binding instanceof RvCategoriesCategoryImageBinding) {
            RvCategoriesCategoryImageBinding mBinding = (RvCategoriesCategoryImageBinding) binding;
            mBinding.getRoot().setOnClickListener(v -> mListener.onCategoryClick(mData));
            // The image comes from the category's logo field. RvAdapterCategories only builds this
            // row when hasLogo is true.
            ViewUtils.loadImage(mBinding.logo, mData.logo);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.rv_categories_category_image;
    }

}
