/*
 * Immutable list entry for the most-read section heading that passes its title to the view's
 * bindTitle.
 */
package cubes.blic.screens.news_details.rv.items;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailMostReadRvTitleItem implements RvItem<RvListener> {

    private final String mTitle;

    public DetailMostReadRvTitleItem(String title) {
        mTitle = title;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> itemView) {
        itemView.bindTitle(mTitle);
    }

    /**
     * There is a single heading row per list, so the type alone identifies it.
     */
    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        return item instanceof DetailMostReadRvTitleItem;
    }

    /**
     * Content matches when the title text is equal. mTitle must be non-null, because equals is
     * called on it.
     */
    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        if (item instanceof DetailMostReadRvTitleItem) {
            DetailMostReadRvTitleItem other = (DetailMostReadRvTitleItem) item;
            return mTitle.equals(other.mTitle);
        }

        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_detail_most_read_title;
    }
}
