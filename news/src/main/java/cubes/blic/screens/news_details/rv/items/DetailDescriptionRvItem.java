/*
 * Immutable list entry for the article body that hands the HTML, the sport flag and the font size
 * to the view's bindDescription. A font change produces a fresh copy through updateFontSize.
 * sameContent compares text and font size, so the list sees that copy as changed and rebinds it.
 */
package cubes.blic.screens.news_details.rv.items;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;
import cubes.blic.screens.news_details.font_size.FontSize;

public class DetailDescriptionRvItem implements RvItem<RvListener> {

    private final String description;
    private final boolean isSport;
    private final FontSize mFontSize;

    public DetailDescriptionRvItem(String description,
                                   boolean isSport,
                                   FontSize fontSize) {
        this.description = description;
        this.isSport = isSport;
        this.mFontSize = fontSize;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> itemView) {
        itemView.bindDescription(
                description,
                isSport,
                mFontSize
        );
    }

    /**
     * There is one description row per list, so the type alone decides identity.
     */
    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        return item instanceof DetailDescriptionRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        if (item instanceof DetailDescriptionRvItem) {
            DetailDescriptionRvItem other = (DetailDescriptionRvItem) item;
            // description must be non-null here, because equals is called on it.
            final boolean sameDescription = description.equals(other.description);
            final boolean sameFontSize = mFontSize == other.mFontSize;
            return sameDescription && sameFontSize;
        }

        return false;
    }

    /**
     * Returns a copy instead of mutating, which keeps every field final. The text and the sport
     * flag carry over unchanged.
     */
    @Override
    public RvItem<RvListener> updateFontSize(FontSize fontSize) {
        return new DetailDescriptionRvItem(
                description,
                isSport,
                fontSize
        );
    }

    @Override
    public int getLayout() {
        return R.layout.rv_detail_description;
    }
}
