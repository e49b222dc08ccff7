/*
 * Shows one fixed menu entry by its enum title and passes the enum value to the listener on a tap.
 * MenuFragment then switches on that value to open the matching screen. The row keeps no selection
 * state.
 */
package cubes.blic.screens.main.menu.rv;

import cubes.blic.R;
import cubes.blic.databinding.RvCategoriesOtherBinding;
import cubes.blic.screens.main.menu.RvAdapterCategories;
import cubes.blic.screens.main.menu.model.OtherType;

public class RvItemOther implements RvItemCategories {

    /**
     * Used both for the label and as the value passed on a click.
     */
    private final OtherType mType;
    private final RvAdapterCategories.Listener mListener;

    // region constructor ---------------------------------------------------------------------------------------------------------------------------------------

    public RvItemOther(OtherType type, RvAdapterCategories.Listener listener) {
        mType = type;
        mListener = listener;
    }

    // endregion constructor ------------------------------------------------------------------------------------------------------------------------------------

    // region methods -------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void bind(RvAdapterCategories.ViewHolder viewHolder) {
        // Only a binding inflated from the other-entry layout is filled; a holder of any other
        // layout is left unchanged.
        if (viewHolder.mBinding instanceof RvCategoriesOtherBinding) {
            RvCategoriesOtherBinding binding = (RvCategoriesOtherBinding) viewHolder.mBinding;
            binding.title.setText(mType.title);
            // The listener receives the type itself rather than the title, so changing the
            // displayed text does not affect navigation.
            binding.getRoot().setOnClickListener(v -> mListener.onOtherClick(mType));
        }
    }

    // endregion methods ----------------------------------------------------------------------------------------------------------------------------------------

    // region getters -------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public int getLayout() {
        return R.layout.rv_categories_other;
    }

    // endregion getters ----------------------------------------------------------------------------------------------------------------------------------------

}
