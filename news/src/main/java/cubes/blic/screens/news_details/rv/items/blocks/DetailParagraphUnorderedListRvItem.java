/*
 * Immutable model for a bulleted list entry: it holds the entry HTML and a FontSize and binds
 * through the two-argument bindParagraph, so the view draws a bullet. A font size change produces
 * a new instance rather than changing this one.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;
import cubes.blic.screens.news_details.font_size.FontSize;

import java.util.Objects;

public class DetailParagraphUnorderedListRvItem
        implements RvItem<RvListener> {

    private final String mText;
    private final FontSize mFontSize;

    public DetailParagraphUnorderedListRvItem(String text, FontSize fontSize) {
        this.mText = text;
        this.mFontSize = fontSize;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bindParagraph(mText, mFontSize);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> items) {
        // Class match alone, so every unordered entry is the same item and sameContent decides
        // whether it is redrawn.
        return (items instanceof DetailParagraphUnorderedListRvItem);
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        if (item instanceof DetailParagraphUnorderedListRvItem) {
            DetailParagraphUnorderedListRvItem itemData = (DetailParagraphUnorderedListRvItem) item;
            // A null text equals only another null text, and the font sizes must be the identical
            // FontSize instance.
            return Objects.equals(this.mText, itemData.mText) &&
                    this.mFontSize == itemData.mFontSize;
        }
        return false;
    }

    @Override
    public RvItem<RvListener> updateFontSize(FontSize fontSize) {
        return new DetailParagraphUnorderedListRvItem(mText, fontSize);
    }

    @Override
    public int getLayout() {
        // Same layout as the ordered entry; bind picks the bullet overload.
        return R.layout.block_paragraph_list;
    }
}
