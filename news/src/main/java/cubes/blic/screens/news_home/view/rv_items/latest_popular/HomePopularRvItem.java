/*
 * Wraps one popular article and its rank number for the shared list, identifying it by article id.
 */
package cubes.blic.screens.news_home.view.rv_items.latest_popular;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.util.Objects;

public class HomePopularRvItem implements RvItem<RvListener> {
    private final NewsListItem mData;
    /**
     * This is only passed to the view for the prefix and plays no part in sameItem or sameContent.
     */
    private final int mPosition;

    public HomePopularRvItem(NewsListItem data, int position) {
        mData = data;
        mPosition = position;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> rvItemView) {
        rvItemView.bind(mData, mPosition);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> otherItem) {
        if (otherItem instanceof HomePopularRvItem)
            return Objects.equals(((HomePopularRvItem) otherItem).mData.id, mData.id);
        return false;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> otherItem) {
        // Content always counts as unchanged, so entries with matching ids are reported as
        // identical even when their rank number differs.
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_popular_news_item;
    }
}
