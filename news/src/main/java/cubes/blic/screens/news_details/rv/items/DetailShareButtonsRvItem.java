/*
 * Immutable list entry that holds the article URL and title for the share row and forwards them to
 * bindShareButtons.
 */
package cubes.blic.screens.news_details.rv.items;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailShareButtonsRvItem implements RvItem<RvListener> {

    private final String mUrl;
    private final String mTitle;

    public DetailShareButtonsRvItem(String url, String title) {
        mUrl = url;
        mTitle = title;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> itemView) {
        itemView.bindShareButtons(mUrl, mTitle);
    }

    /**
     * The type alone identifies the single share row.
     */
    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        return item instanceof DetailShareButtonsRvItem;
    }

    /**
     * Content matches when both the URL and the title are equal. Both must be non-null, because
     * equals is called on them.
     */
    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        if (item instanceof DetailShareButtonsRvItem) {
            DetailShareButtonsRvItem other = (DetailShareButtonsRvItem) item;
            final boolean sameUrl = mUrl.equals(other.mUrl);
            final boolean sameTitle = mTitle.equals(other.mTitle);
            return sameUrl && sameTitle;
        }

        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_share;
    }
}
