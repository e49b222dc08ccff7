/*
 * Adapter for most-read news that wraps each NewsListItem in a NewsRvItem and applies changes
 * through a DiffUtil diff.
 */
package cubes.blic.screens.news_details;

import androidx.recyclerview.widget.DiffUtil;

import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.BaseRvAdapter;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.common_items.NewsRvItem;

import java.util.List;
import java.util.stream.Collectors;

public class RvAdapterMostRead extends BaseRvAdapter {

	public RvAdapterMostRead(RvListener listener) {
		super(listener);
	}

	public void setData(List<NewsListItem> newList) {
		// An empty list is ignored, leaving the previous items on screen.
		if (newList.isEmpty()) {
			return;
		}

		List newRvItems = newList.stream()
				.map(NewsRvItem::new)
				.collect(Collectors.toList());

		DiffUtil.DiffResult diffResult = calculateDiff(mList, newRvItems);
		// mList is replaced before dispatching, so the adapter reports the new list while update
		// notifications run.
		mList = newRvItems;
		diffResult.dispatchUpdatesTo(this);
	}
}
