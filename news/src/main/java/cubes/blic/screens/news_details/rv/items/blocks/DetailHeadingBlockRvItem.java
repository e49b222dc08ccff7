/*
 * Adapter item for a heading block, holding its text and level string.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailHeadingBlockRvItem implements RvItem<RvListener> {

    private final String heading;
    private final String level;

    public DetailHeadingBlockRvItem(String heading, String level) {
        this.heading = heading;
        this.level = level;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> viewBinding) {
        viewBinding.bindHeading(heading, level);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        // Any two heading items count as the same item, so identity here only checks the type.
        return item instanceof DetailHeadingBlockRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {

        if (item instanceof DetailHeadingBlockRvItem) {
            DetailHeadingBlockRvItem headingItem = (DetailHeadingBlockRvItem) item;

            // Only the text is compared; two headings with equal text but different levels count
            // as the same content.
            return heading.equals(headingItem.heading);
        }
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.block_heading;
    }
}
