/*
 * Adapter item for a paragraph block, holding its HTML text and font size; a font-size change
 * produces a new item rather than altering this one.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;
import cubes.blic.screens.news_details.font_size.FontSize;

public class DetailParagraphBlockRvItem implements RvItem<RvListener> {

    private final String mText;
    private final FontSize mFontSize;

    public DetailParagraphBlockRvItem(String mText, FontSize fontSize) {
        this.mText = mText;
        this.mFontSize = fontSize;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> viewBinding) {
        viewBinding.bindParagraph(mText, mFontSize);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        // Any paragraph item counts as the same item as another, so matching rests on sameContent.
        return item instanceof DetailParagraphBlockRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        if (item instanceof DetailParagraphBlockRvItem) {
            DetailParagraphBlockRvItem paragraphItem = (DetailParagraphBlockRvItem) item;

            // Both the text and the font size must match; FontSize is compared by reference, so a
            // size change alone makes the content differ.
            return mText.equals(paragraphItem.mText) && mFontSize == paragraphItem.mFontSize;
        }
        return false;
    }

    @Override
    public RvItem<RvListener> updateFontSize(FontSize fontSize) {
        // Returns a copy with the same text and the new size, leaving this item unchanged so the
        // old and new lists can be compared.
        return new DetailParagraphBlockRvItem(mText, fontSize);
    }

    @Override
    public int getLayout() {
        return R.layout.block_paragraph;
    }
}
