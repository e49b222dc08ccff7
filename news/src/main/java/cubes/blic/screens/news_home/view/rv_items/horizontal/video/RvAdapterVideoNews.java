/*
 * Turns a list of news items into video cards, one HomeVideoRvItem each, and updates the adapter
 * with only the cards that changed.
 */
package cubes.blic.screens.news_home.view.rv_items.horizontal.video;

import androidx.recyclerview.widget.DiffUtil;

import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.BaseRvAdapter;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Video cards of the home video section, one card per news item.
 */
public class RvAdapterVideoNews extends BaseRvAdapter {

    public RvAdapterVideoNews(RvListener listener) {
        super(listener);
    }

    public void setData(List<NewsListItem> newsList) {
        List<RvItem<RvListener>> items = new ArrayList<>();
        for (NewsListItem newsListItem : newsList) {
            items.add(new HomeVideoRvItem(newsListItem));
        }

        // The diff is computed while mList still holds the old cards. mList is swapped before
        // dispatch so the notifications refer to the new list.
        DiffUtil.DiffResult diffResult = calculateDiff(mList, items);
        mList = items;
        diffResult.dispatchUpdatesTo(this);
    }
}
