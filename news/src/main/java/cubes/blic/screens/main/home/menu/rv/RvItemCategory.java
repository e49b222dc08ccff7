/*
 * Renders one text category row in the menu and tracks whether it is the selected category. bind
 * keeps the holder's binding, so later onSelected calls can recolor the title in place without
 * another bind. The selected title uses colorPrimary and any other title uses black.
 */
package cubes.blic.screens.main.home.menu.rv;

import android.graphics.Color;

import androidx.core.content.res.ResourcesCompat;

import cubes.blic.R;
import cubes.blic.databinding.RvCategoriesCategoryBinding;
import cubes.blic.domain.model.Category;
import cubes.blic.screens.main.home.menu.RvAdapterCategories;

public class RvItemCategory implements RvItemCategories {

    private final Category mData;
    private final RvAdapterCategories.Listener mListener;
    private boolean mSelected;

    /**
     * Kept from the last bind and null until bind has run, which markSelected checks before
     * touching views.
     */
    private RvCategoriesCategoryBinding binding;

    public RvItemCategory(Category data, RvAdapterCategories.Listener listener, boolean selected) {
        mData = data;
        mListener = listener;
        mSelected = selected;
    }

    @Override
    public void bind(RvAdapterCategories.ViewHolder holder) {
        // The holder may carry another layout's binding; in that case nothing is bound and the
        // stored binding stays as it was.
        if (holder.mBinding instanceof RvCategoriesCategoryBinding) {
            binding = (RvCategoriesCategoryBinding) holder.mBinding;
            binding.title.setText(mData.name);
            markSelected();
            binding.getRoot().setOnClickListener(item ->
                    mListener.onCategoryClick(mData)
            );
        }
    }

    private void markSelected() {
        if (binding == null) {
            return;
        }

        if (mSelected) {
            binding.title.setTextColor(ResourcesCompat.getColor(binding.getRoot().getResources(), R.color.colorPrimary, null));
        } else {
            binding.title.setTextColor(Color.BLACK);
        }
    }

    @Override
    public void onSelected(Category selected) {
        // Selection is decided by Category equality, so passing a different category clears the
        // highlight.
        mSelected = mData.equals(selected);
        markSelected();
    }

    @Override
    public int getLayout() {
        return R.layout.rv_categories_category;
    }

}
