/*
 * Immutable model for a quote block: it owns a list of child RvItems together with a BlockType, a
 * FontSize and a mourning flag. bind hands all four to the view's bindItems, which builds one
 * child view per item. Content equality and font updates both recurse into the children. A quote
 * therefore counts as changed when any child changes, and a font change reaches every nested item.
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

public class DetailQuoteBlockRvItem
        implements RvItem<RvListener> {

    /**
     * Child items in display order; the list reference is stored as given.
     */
    private final List<RvItem<RvListener>> mData;
    private final BlockType mType;
    private final FontSize mFontSize;
    private final boolean mIsMourningDay;

    public DetailQuoteBlockRvItem(List<RvItem<RvListener>> data,
                                  BlockType type,
                                  FontSize fontSize,
                                  boolean isMourningDay) {
        this.mData = data;
        this.mType = type;
        this.mFontSize = fontSize;
        this.mIsMourningDay = isMourningDay;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bindItems(mData, mType, mFontSize, mIsMourningDay);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> items) {
        return (items instanceof DetailQuoteBlockRvItem);
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        //it goes one by one elem to check if all elements content from both lists are the same

        if (item instanceof DetailQuoteBlockRvItem) {
            DetailQuoteBlockRvItem ep = (DetailQuoteBlockRvItem) item;
            // The cheap scalar checks run first, so the child loop is skipped when the font, the
            // mourning flag or the type already differ.
            if (mFontSize != ep.mFontSize) return false;
            if (mIsMourningDay != ep.mIsMourningDay) return false;
            if (!Objects.equals(mType, ep.mType)) return false;
            // Differing sizes end the check early; for example, 3 children against 2 gives false.
            // With equal sizes, children are compared pair by pair by index using each child's own
            // sameContent, so reordered children count as different.
            if (mData.size() != ep.mData.size()) return false;
            for (int i = 0; i < mData.size(); i++) {
                if (!mData.get(i).sameContent(ep.mData.get(i))) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public RvItem<RvListener> updateFontSize(FontSize fontSize) {
        // Each child is rebuilt through its own updateFontSize so nested items carry the new size;
        // the type and the mourning flag are kept.
        List<RvItem<RvListener>> newItemList =
                mData.stream()
                        .map(rvItem -> rvItem.updateFontSize(fontSize))
                        .collect(Collectors.toList());
        return new DetailQuoteBlockRvItem(newItemList, mType, fontSize, mIsMourningDay);
    }

    @Override
    public int getLayout() {
        return R.layout.block_quote;
    }
}
