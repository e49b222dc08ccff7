/*
 * Immutable model for a shareable frame: a share url, child RvItems, a BlockType and a FontSize,
 * all handed to the view's four-argument bindItems that takes the url. Content equality checks the
 * font and the url first, then each child's sameContent in order. A font change rebuilds every
 * child through its own updateFontSize.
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
import java.util.Objects;
import java.util.stream.Collectors;

public class DetailShareableFrameBlockRvItem
        implements RvItem<RvListener> {
    /**
     * Passed to the view to drive the share and copy buttons; sameContent compares it null-safely.
     */
    private final String mShareUrl;
    private final List<RvItem<RvListener>> mData;
    private final BlockType mType;
    private final FontSize mFontSize;

    public DetailShareableFrameBlockRvItem(String shareUrl,
                                           List<RvItem<RvListener>> data,
                                           BlockType type,
                                           FontSize fontSize) {
        this.mShareUrl = shareUrl;
        this.mData = data;
        this.mType = type;
        this.mFontSize = fontSize;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bindItems(mData, mType, mFontSize, mShareUrl);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> items) {
        // Any two shareable frames are the same item by class; sameContent decides on a redraw.
        return (items instanceof DetailShareableFrameBlockRvItem);
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        //it goes one by one elem to check if all elements content from both lists are the same

        if (item instanceof DetailShareableFrameBlockRvItem) {
            DetailShareableFrameBlockRvItem ep = (DetailShareableFrameBlockRvItem) item;
            if (mFontSize != ep.mFontSize) return false;
            // A changed share url makes the frame differ even when all of its children match.
            if (!Objects.equals(mShareUrl, ep.mShareUrl)) return false;

            if (mData.size() != ep.mData.size()) return false;
            // Children are compared by index, so the same two paragraphs in swapped order make the
            // frames differ.
            for (int i = 0; i < mData.size(); i++) {
                if (!mData.get(i).sameContent(ep.mData.get(i))) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public RvItem<RvListener> updateFontSize(FontSize fontSize) {
        List<RvItem<RvListener>> newItemList =
                mData.stream()
                        .map(rvItem -> rvItem.updateFontSize(fontSize))
                        .collect(Collectors.toList());
        // The url and the type stay the same; only the font changes, both in the frame and in
        // every child.
        return new DetailShareableFrameBlockRvItem(mShareUrl, newItemList, mType, fontSize);
    }

    @Override
    public int getLayout() {
        return R.layout.block_shareable_container;
    }
}
