/*
 * Builds latest or popular rows from the same news item type and applies either set through one
 * shared diff-and-swap step. Switching tabs therefore notifies only the rows that differ.
 */
package cubes.blic.screens.news_home.view.rv_items.latest_popular;

import androidx.recyclerview.widget.DiffUtil;

import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.BaseRvAdapter;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The list under the latest / popular tabs: latest rows show their time, popular rows their rank
 * from 1.
 */
public class RvAdapterLatestPopularNews extends BaseRvAdapter {

    public RvAdapterLatestPopularNews(RvListener listener) {
        super(listener);
    }

    public void setLatestData(List<NewsListItem> newsList) {
        List<RvItem<RvListener>> items = new ArrayList<>();
        for (NewsListItem newsListItem : newsList) {
            items.add(new HomeLatestRvItem(newsListItem));
        }
        setItems(items);
    }

    public void setPopularData(List<NewsListItem> newsList) {
        List<RvItem<RvListener>> items = new ArrayList<>();
        for (int i = 0; i < newsList.size(); i++) {
            // The rank is the index plus one. In a three-item list the first item gets 1 and the
            // last gets 3.
            items.add(new HomePopularRvItem(newsList.get(i), i + 1));
        }
        setItems(items);
    }

    private void setItems(List<RvItem<RvListener>> items) {
        // The diff runs before mList is replaced, because calculateDiff needs the old rows.
        DiffUtil.DiffResult diffResult = calculateDiff(mList, items);
        mList = items;
        diffResult.dispatchUpdatesTo(this);
    }
}
