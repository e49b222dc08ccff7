/*
 * Immutable list entry that carries the article's tags for the tags row and hands them to the
 * view's bindTags.
 */
package cubes.blic.screens.news_details.rv.items;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.data.source.remote.networking.model.NewsDetailsApi;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

import java.util.List;

public class DetailTagsRvItem implements RvItem<RvListener> {

    private final List<NewsDetailsApi.TagApi> tags;

    public DetailTagsRvItem(List<NewsDetailsApi.TagApi> tags) {
        this.tags = tags;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> itemView) {
        itemView.bindTags(tags);
    }

    /**
     * The type alone identifies the single tags row.
     */
    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        return item instanceof DetailTagsRvItem;
    }

    /**
     * After a size check, compares tag names pairwise in order. For example, [a, b] and [b, a]
     * differ, while two empty lists match.
     */
    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        if (item instanceof DetailTagsRvItem) {
            DetailTagsRvItem other = (DetailTagsRvItem) item;

            if(tags.size() != other.tags.size())
                return false;

            for (int i = 0; i < tags.size(); i++) {
                if(!tags.get(i).name.equals(other.tags.get(i).name))
                    return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_detail_tags;
    }
}
