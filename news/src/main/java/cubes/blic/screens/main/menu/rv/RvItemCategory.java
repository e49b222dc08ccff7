/*
 * Shows a category as a text row and reports taps to the listener. The text uses the primary color
 * when the row is selected and black otherwise. Selection starts from the constructor flag and
 * then follows onSelected, which compares the given category with this row's own. The last bound
 * binding is kept so a change in selection can recolor the row without rebinding it.
 */
package cubes.blic.screens.main.menu.rv;

import android.graphics.Color;

import androidx.core.content.res.ResourcesCompat;

import cubes.blic.R;
import cubes.blic.databinding.RvCategoriesCategoryBinding;
import cubes.blic.domain.model.Category;
import cubes.blic.screens.main.menu.RvAdapterCategories;

public class RvItemCategory implements RvItemCategories {

    private final Category mData;
    private final RvAdapterCategories.Listener mListener;
    /**
     * Null until the first bind. While it is null, markSelected skips recoloring, and bind applies
     * the stored state later.
     */
    private RvCategoriesCategoryBinding binding;
    private boolean mSelected;

    // region constructor ---------------------------------------------------------------------------------------------------------------------------------------

    public RvItemCategory(Category data, RvAdapterCategories.Listener listener, boolean selectedByDefault) {
        mData = data;
        mListener = listener;
        mSelected = selectedByDefault;
    }

    // endregion constructor ------------------------------------------------------------------------------------------------------------------------------------

    // region methods -------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void bind(RvAdapterCategories.ViewHolder viewHolder) {
        // Holders with any other binding are left unchanged.
        if (viewHolder.mBinding instanceof RvCategoriesCategoryBinding) {
            binding = (RvCategoriesCategoryBinding) viewHolder.mBinding;
            binding.title.setText(mData.name);
            binding.getRoot().setOnClickListener(v -> mListener.onCategoryClick(mData));
            // Applied on every bind, so a recycled view takes this row's color instead of keeping
            // the previous one.
            markSelected();
        }
    }

    private void markSelected() {
        if (binding == null) return;
        if (mSelected) {
            binding.title.setTextColor(ResourcesCompat.getColor(binding.getRoot().getResources(), R.color.colorPrimary, null));
        } else {
            binding.title.setTextColor(Color.BLACK);
        }
    }

    @Override
    public void onSelected(Category category) {
        // Compares with equals, so a different Category instance equal to this one also selects
        // the row. The same call deselects every other text row.
        mSelected = mData.equals(category);
        markSelected();
    }

    // endregion methods ----------------------------------------------------------------------------------------------------------------------------------------

    // region getters -------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public int getLayout() {
        return R.layout.rv_categories_category;
    }

    // endregion getters ----------------------------------------------------------------------------------------------------------------------------------------

}
