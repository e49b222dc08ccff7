/*
 * Shows a section heading as a text row. RvAdapterCategories places one above each section's
 * entries, using the title that the section's Type supplies.
 */
package cubes.blic.screens.main.menu.rv;

import cubes.blic.R;
import cubes.blic.databinding.RvCategoriesTitleBinding;
import cubes.blic.screens.main.menu.RvAdapterCategories;

public class RvItemTitle implements RvItemCategories {

    /**
     * Shown exactly as given; no formatting is applied.
     */
    private final String mTitle;

    // region constructor ---------------------------------------------------------------------------------------------------------------------------------------

    public RvItemTitle(String title) {
        mTitle = title;
    }

    // endregion constructor ------------------------------------------------------------------------------------------------------------------------------------

    // region methods -------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void bind(RvAdapterCategories.ViewHolder viewHolder) {
        // The concrete binding type is checked first because the holder stores only the
        // ViewBinding base type. A holder of any other layout is left unchanged.
        if (viewHolder.mBinding instanceof RvCategoriesTitleBinding) {
            ((RvCategoriesTitleBinding) viewHolder.mBinding).title.setText(mTitle);
        }
    }

    // endregion methods ----------------------------------------------------------------------------------------------------------------------------------------

    // region getters -------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public int getLayout() {
        // This layout ID is also the view type, so onCreateViewHolder inflates a title binding for
        // these rows.
        return R.layout.rv_categories_title;
    }

    // endregion getters ----------------------------------------------------------------------------------------------------------------------------------------

}
