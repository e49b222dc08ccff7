/*
 * Turns a list of news items into adapter rows, where the first item becomes a FirstRvItem and
 * each later one a NewsRvItem. The new rows then replace the current ones through a DiffUtil diff.
 */
package cubes.blic.screens.news_details;

import androidx.recyclerview.widget.DiffUtil;

import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.BaseRvAdapter;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.common_items.NewsRvItem;
import cubes.blic.screens.news_list_category.view.rv_items.FirstRvItem;

import java.util.ArrayList;
import java.util.List;

public class RvAdapterReadMore extends BaseRvAdapter {

    public RvAdapterReadMore(RvListener listener) {
        super(listener);
    }

    public void setData(List<NewsListItem> list) {
        // An empty list returns early, so the rows already shown stay instead of being cleared.
        if (list.isEmpty()) return;
        List newList = new ArrayList<>();
        newList.add(new FirstRvItem(list.get(0)));
        list.stream().skip(1).map(NewsRvItem::new).forEach(newList::add);
        // The diff is taken while mList still holds the old rows; dispatching comes after the
        // swap, so notified updates read the new list.
        DiffUtil.DiffResult diffResult = calculateDiff(mList, newList);
        mList = newList;
        diffResult.dispatchUpdatesTo(this);
    }
}
