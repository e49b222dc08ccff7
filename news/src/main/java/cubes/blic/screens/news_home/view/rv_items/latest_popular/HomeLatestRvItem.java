/*
 * Wraps one latest-news article for the shared list. Its identity is the article id, and its
 * content is always reported as unchanged.
 */
package cubes.blic.screens.news_home.view.rv_items.latest_popular;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.util.Objects;

public class HomeLatestRvItem implements RvItem<RvListener> {
    private final NewsListItem mData;

    public HomeLatestRvItem(NewsListItem data) {
        mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> rvItemView) {
        rvItemView.bind(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> otherItem) {
        // Objects.equals treats two null ids as equal instead of throwing.
        if (otherItem instanceof HomeLatestRvItem)
            return Objects.equals(((HomeLatestRvItem) otherItem).mData.id, mData.id);
        return false;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> otherItem) {
        // Because identity rests on the id, an entry with a matching id is never reported as
        // changed content, even if its title or time differ.
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_latest_news_item;
    }
}
