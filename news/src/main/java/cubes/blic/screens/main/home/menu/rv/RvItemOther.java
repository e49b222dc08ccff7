/*
 * Renders one non-category menu entry from an OtherType. The enum's title becomes the row text,
 * and a click hands that same OtherType to the listener's onOtherClick.
 */
package cubes.blic.screens.main.home.menu.rv;

import cubes.blic.R;
import cubes.blic.databinding.RvCategoriesOtherBinding;
import cubes.blic.screens.main.home.menu.RvAdapterCategories;
import cubes.blic.screens.main.home.menu.model.OtherType;

public class RvItemOther implements RvItemCategories {

    private final OtherType mType;
    private final RvAdapterCategories.Listener mListener;

    public RvItemOther(OtherType type, RvAdapterCategories.Listener listener) {
        mType = type;
        mListener = listener;
    }

    @Override
    public void bind(RvAdapterCategories.ViewHolder holder) {
        // Skips binding when the holder holds a different layout's binding, so such a holder shows
        // no text and gets no click handler.
        if (holder.mBinding instanceof RvCategoriesOtherBinding) {
            final RvCategoriesOtherBinding binding = (RvCategoriesOtherBinding) holder.mBinding;
            binding.title.setText(mType.title);
            binding.getRoot().setOnClickListener(item -> mListener.onOtherClick(mType));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.rv_categories_other;
    }

}
