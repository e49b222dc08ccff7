/*
 * List item for a block that holds its child items, block type and font size, and hands all three
 * to the view's bindItems. Diffing treats any two such blocks as the same item. Content is
 * compared by font size, then child count, then each child's sameContent in order. A font-size
 * change yields a new instance with every child updated, leaving this one as it is.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.news_details.model.blocks.BlockType;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;
import cubes.blic.screens.news_details.font_size.FontSize;

import java.util.List;
import java.util.stream.Collectors;

public class DetailFrameQuoteBlockRvItem implements RvItem<RvListener> {

    private final List<RvItem<RvListener>> mData;
    private final BlockType mType;

    private final FontSize mFontSize;

    public DetailFrameQuoteBlockRvItem(List<RvItem<RvListener>> data, BlockType type, FontSize fontSize) {
        mData = data;
        mType = type;
        mFontSize = fontSize;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bindItems(mData, mType, mFontSize);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        // Any two instances count as the same item; actual differences are left to sameContent.
        return item instanceof DetailFrameQuoteBlockRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        if (item instanceof DetailFrameQuoteBlockRvItem) {
            DetailFrameQuoteBlockRvItem blockItem = (DetailFrameQuoteBlockRvItem) item;

            // A font size change alone makes the content differ, even when every child matches.
            if (mFontSize != blockItem.mFontSize) {
                return false;
            }

            // Checked first so the index loop below can read blockItem.mData at each i without
            // running past its end.
            if (mData.size() != blockItem.mData.size()) {
                return false;
            }

            for (int i = 0; i < mData.size(); i++) {
                RvItem<RvListener> currentItem = mData.get(i);
                RvItem<RvListener> newItem = blockItem.mData.get(i);

                if (!currentItem.sameContent(newItem)) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public RvItem<RvListener> updateFontSize(FontSize fontSize) {
        List<RvItem<RvListener>> data = mData.stream()
                .map(i -> i.updateFontSize(fontSize))
                .collect(Collectors.toList());
        return new DetailFrameQuoteBlockRvItem(data, mType, fontSize);
    }

    @Override
    public int getLayout() {
        return R.layout.block_container;
    }

}
