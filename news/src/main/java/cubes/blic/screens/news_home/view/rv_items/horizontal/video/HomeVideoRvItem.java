/*
 * Wraps one news entry as a video list item, binding it into a view, naming the video card layout
 * and matching other items only by id.
 */
package cubes.blic.screens.news_home.view.rv_items.horizontal.video;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class HomeVideoRvItem implements RvItem<RvListener> {

    private final NewsListItem mData;

    public HomeVideoRvItem(NewsListItem data) {
        mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> itemView) {
        itemView.bind(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        if (item instanceof HomeVideoRvItem) {
            // Only another video item with an equal id counts as the same; the other item's id
            // must be non-null for equals to be called.
            return ((HomeVideoRvItem) item).mData.id.equals(mData.id);
        }
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_video_item;
    }
}
