/*
 * Turns a list of news items into horizontal card rows and updates the adapter with only the rows
 * that changed.
 */
package cubes.blic.screens.news_home.view.rv_items.horizontal.def;

import androidx.recyclerview.widget.DiffUtil;

import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.BaseRvAdapter;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a horizontal home section, one card per news item.
 */
public class RvAdapterHorizontalNews extends BaseRvAdapter {

    public RvAdapterHorizontalNews(RvListener listener) {
        super(listener);
    }

    public void setData(List<NewsListItem> newsList) {
        List<RvItem<RvListener>> items = new ArrayList<>();
        for (NewsListItem newsListItem : newsList) {
            items.add(new HomeHorizontalRvItem(newsListItem));
        }

        // The diff compares the old rows in mList with the new ones. mList is replaced before
        // dispatch, so adapter callbacks triggered by the notifications already see the new list.
        DiffUtil.DiffResult diffResult = calculateDiff(mList, items);
        mList = items;
        diffResult.dispatchUpdatesTo(this);
    }
}
