/*
 * Describes a framed block: its child items, block type and font size. bind hands all three to the
 * view's bindItems. All frame items count as the same item. Content is compared by font size, then
 * child count, then each child's own sameContent in order. updateFontSize builds a new item and
 * leaves this one unchanged.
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

public class DetailFrameBlockRvItem implements RvItem<RvListener> {

    private final List<RvItem<RvListener>> mData;
    private final BlockType mType;
    private final FontSize mFontSize;

    public DetailFrameBlockRvItem(List<RvItem<RvListener>> data, BlockType type, FontSize fontSize) {
        mData = data;
        mType = type;
        mFontSize = fontSize;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bindItems(mData, mType, mFontSize);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> rvItem) {
        return rvItem instanceof DetailFrameBlockRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> rvItem) {
        if (rvItem instanceof DetailFrameBlockRvItem) {
            DetailFrameBlockRvItem other = (DetailFrameBlockRvItem) rvItem;
            // Font sizes are compared with !=, which compares by identity.
            if (mFontSize != other.mFontSize) {
                return false;
            }
            // Counts are checked first so the loop below never indexes past the end of
            // other.mData. For example, 3 children against 4 returns false before the loop runs.
            if (mData.size() != other.mData.size()) {
                return false;
            }
            // Children are matched by index, so the same blocks in a different order count as
            // different content.
            for (int i = 0; i < mData.size(); i++) {
                if (!mData.get(i).sameContent(other.mData.get(i))) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public RvItem<RvListener> updateFontSize(FontSize fontSize) {
        // Each child is asked for its own font-size update, and the new frame keeps the block type
        // but holds the new list.
        List<RvItem<RvListener>> data = mData.stream()
                .map(item -> item.updateFontSize(fontSize))
                .collect(Collectors.toList());
        return new DetailFrameBlockRvItem(data, mType, fontSize);
    }

    @Override
    public int getLayout() {
        return R.layout.block_container;
    }
}
