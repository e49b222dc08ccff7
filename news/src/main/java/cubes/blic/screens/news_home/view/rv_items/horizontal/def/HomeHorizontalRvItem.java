/*
 * Wraps a single NewsListItem for a horizontal list, binds it through bind and supplies the card
 * layout.
 */
package cubes.blic.screens.news_home.view.rv_items.horizontal.def;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class HomeHorizontalRvItem implements RvItem<RvListener> {

    private final NewsListItem mData;

    public HomeHorizontalRvItem(NewsListItem data) {
        this.mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> viewBinding) {
        viewBinding.bind(mData);
    }

    /**
     * Cards are the same item when their news ids are equal. equals is called on the other card's
     * id, so that id must be non-null.
     */
    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        if (item instanceof HomeHorizontalRvItem) {
            var o = (HomeHorizontalRvItem) item;
            return o.mData.id.equals(this.mData.id);
        }
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_horizontal_item;
    }
}
