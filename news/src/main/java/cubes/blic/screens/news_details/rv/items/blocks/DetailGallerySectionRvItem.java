/*
 * A gallery section in the details list. bind passes its list of blocks to the view's bindGallery.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.news_details.model.blocks.Block;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.util.List;

public class DetailGallerySectionRvItem implements RvItem<RvListener> {
    private final List<Block> mData;

    public DetailGallerySectionRvItem(List<Block> data) {
        mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bindGallery(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> rvItem) {
        // All gallery sections count as the same item.
        return rvItem instanceof DetailGallerySectionRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> rvItem) {
        // Content never matches, so a matching section is always rebound with its list. That
        // rebind also scrolls it back to the first page.
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.block_gallery_section;
    }
}
