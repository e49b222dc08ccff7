/*
 * Wraps one NewsListItem as a list entry that uses the first-item card layout and hands its data
 * plus two layout flags to whichever item view binds it.
 */
package cubes.blic.screens.news_list_category.view.rv_items;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class FirstRvItem implements RvItem<RvListener> {

    private final NewsListItem mData;
    private final boolean categoryNewsList;
    private final boolean addTopMargin;

    /**
     * The shorter constructors default categoryNewsList and addTopMargin to false.
     */
    public FirstRvItem(NewsListItem data) {
        this(data, false);
    }

    public FirstRvItem(NewsListItem data, boolean categoryNewsList) {
        this(data, categoryNewsList, false);
    }

    public FirstRvItem(NewsListItem data, boolean categoryNewsList, boolean addTopMargin) {
        this.mData = data;
        this.categoryNewsList = categoryNewsList;
        this.addTopMargin = addTopMargin;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> holder) {
        holder.bind(mData, categoryNewsList, addTopMargin);
    }

    @Override
    public int getLayout() {
        return R.layout.rv_news_list_first_item;
    }

    /**
     * Identity is the news id only, so a refreshed item with the same id but changed content still
     * counts as the same; entries of any other RvItem class never match.
     */
    @Override
    public boolean sameItem(RvItem<RvListener> otherObject) {
        if (otherObject instanceof FirstRvItem) {
            FirstRvItem otherItem = (FirstRvItem) otherObject;
            return otherItem.mData.id.equals(this.mData.id);
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "FirstRvItem{" +
                "id=" + mData.id +
                '}';
    }
}
