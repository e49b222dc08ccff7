/*
 * Immutable model for a numbered list entry: it keeps the entry HTML, its order label and a
 * FontSize, and passes all three to the view's three-argument bindParagraph. Any two instances
 * count as the same item, so only sameContent tells entries apart. A font change yields a new
 * instance from updateFontSize instead of changing this one.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;
import cubes.blic.screens.news_details.font_size.FontSize;

import java.util.Objects;

public class DetailParagraphOrderedListRvItem
        implements RvItem<RvListener> {

    private final String mText;
    private final String mOrder;
    private final FontSize mFontSize;

    public DetailParagraphOrderedListRvItem(String text, String order, FontSize fontSize) {
        this.mText = text;
        this.mOrder = order;
        this.mFontSize = fontSize;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bindParagraph(mText, mOrder, mFontSize);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> items) {
        // Matches on class alone; for example, entries "1." and "2." are the same item here and
        // differ only in sameContent.
        return (items instanceof DetailParagraphOrderedListRvItem);
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        // Text and order are compared null-safely through Objects.equals; FontSize is compared by reference.
        if (item instanceof DetailParagraphOrderedListRvItem) {
            DetailParagraphOrderedListRvItem itemData = (DetailParagraphOrderedListRvItem) item;
            return Objects.equals(this.mText, itemData.mText) &&
                    Objects.equals(this.mOrder, itemData.mOrder) &&
                    this.mFontSize == itemData.mFontSize;
        }
        return false;
    }

    @Override
    public RvItem<RvListener> updateFontSize(FontSize fontSize) {
        // Text and order carry over unchanged and only the size differs, so sameContent against
        // the old item returns false.
        return new DetailParagraphOrderedListRvItem(mText, mOrder, fontSize);
    }

    @Override
    public int getLayout() {
        // Shares block_paragraph_list with the unordered entry; the marker comes from which
        // bindParagraph overload bind calls.
        return R.layout.block_paragraph_list;
    }
}
