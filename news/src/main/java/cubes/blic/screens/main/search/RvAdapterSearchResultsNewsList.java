/*
 * Turns search results into list rows and hands them to the base adapter's diffing. Each result
 * becomes a big first-style row when its isBigTemplate flag is set, and a regular news row
 * otherwise. The new rows replace the current list, so each call shows exactly the list it is
 * given.
 */
package cubes.blic.screens.main.search;

import androidx.recyclerview.widget.DiffUtil;

import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.BaseRvAdapter;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.common_items.NewsRvItem;
import cubes.blic.screens.news_list_category.view.rv_items.FirstRvItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results as news rows; later pages are appended with addNewPage.
 */
public class RvAdapterSearchResultsNewsList extends BaseRvAdapter {

    public RvAdapterSearchResultsNewsList(RvListener listener) {
        super(listener, true);
    }

    public void setData(List<NewsListItem> newsList) {
        List<RvItem<RvListener>> items = new ArrayList<>();
        for (NewsListItem newsListItem : newsList) {
            // The row class is chosen per item, so big rows can appear anywhere in the results,
            // not only first.
            if (newsListItem.isBigTemplate) {
                items.add(new FirstRvItem(newsListItem, true, true));
            } else {
                items.add(new NewsRvItem(newsListItem, true));
            }
        }

        // The diff must be computed while mList still holds the old rows. Assigning first would
        // compare the new list with itself and dispatch no changes.
        DiffUtil.DiffResult diffResult = calculateDiff(mList, items);
        mList = items;
        diffResult.dispatchUpdatesTo(this);
    }
}
