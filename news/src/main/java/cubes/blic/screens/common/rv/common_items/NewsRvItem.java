/*
 * Wraps a NewsListItem as a recycler list item and carries two display flags through to the row
 * view. Identity is decided by the news id, and bind hands the item and both flags to the view's
 * bind.
 */
package cubes.blic.screens.common.rv.common_items;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class NewsRvItem implements RvItem<RvListener> {

    /**
     * The wrapped item, passed unchanged to the view on each bind.
     */
    private final NewsListItem mData;
    private final boolean categoryNewsList;
    /**
     * Forwarded to the view, where it lets the divider show unless the item follows an ad.
     */
    private final boolean addTopMargin;

    /**
     * Defaults give categoryNewsList false and addTopMargin true, so new NewsRvItem(item) behaves
     * like new NewsRvItem(item, false, true).
     */
    public NewsRvItem(NewsListItem data) {
        this(data, false);
    }

    public NewsRvItem(NewsListItem data, boolean categoryNewsList) {
        this(data, categoryNewsList, true);
    }

    public NewsRvItem(NewsListItem data, boolean categoryNewsList, boolean addTopMargin) {
        mData = data;
        this.categoryNewsList = categoryNewsList;
        this.addTopMargin = addTopMargin;
    }

    /**
     * Two wrappers match when their news ids are equal, even if they hold different NewsListItem
     * objects. Any non-news item never matches.
     */
    @Override
    public boolean sameItem(RvItem<RvListener> otherItem) {
        if (otherItem instanceof NewsRvItem) {
            NewsRvItem newsItem = (NewsRvItem) otherItem;
            return newsItem.mData.id.equals(mData.id);
        }
        return false;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bind(mData, categoryNewsList, addTopMargin);
    }

    @Override
    public String toString() {
        return "NewsRvItem{" +
                "id=" + mData.id +
                '}';
    }

    @Override
    public int getLayout() {
        return R.layout.rv_news_list_item;
    }
}
