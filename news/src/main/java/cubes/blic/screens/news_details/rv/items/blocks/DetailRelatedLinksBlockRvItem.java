/*
 * Immutable model for a related-links block: it holds the API related entries and a FontSize and
 * binds them through bindRelatedLinks. It compares content by font and by each entry's title and
 * url in order. A font change keeps the same list and makes a new instance.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.data.source.remote.networking.model.NewsListItemApi;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;
import cubes.blic.screens.news_details.font_size.FontSize;

import java.util.List;

public class DetailRelatedLinksBlockRvItem
        implements RvItem<RvListener> {

    private final List<NewsListItemApi.Related> mData;
    private final FontSize mFontSize;

    public DetailRelatedLinksBlockRvItem(List<NewsListItemApi.Related> data, FontSize fontSize) {
        this.mData = data;
        this.mFontSize = fontSize;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bindRelatedLinks(mData, mFontSize);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> items) {
        // Class match only, so any two related-links blocks count as the same item and sameContent
        // decides on a redraw.
        return (items instanceof DetailRelatedLinksBlockRvItem);
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        if (item instanceof DetailRelatedLinksBlockRvItem) {
            DetailRelatedLinksBlockRvItem ip = (DetailRelatedLinksBlockRvItem) item;
            if (mFontSize != ip.mFontSize) return false;

            List<NewsListItemApi.Related> otherList = ip.mData;
            // Equal sizes are required before the pairwise loop; for example, 4 links against 5
            // returns false at once.
            if (mData.size() != otherList.size()) return false;

            for (int i = 0; i < mData.size(); i++) {
                NewsListItemApi.Related related = mData.get(i);
                NewsListItemApi.Related otherRelated = otherList.get(i);

                // equals is called on this side's values, so the title and url here must be
                // non-null; nulls on the other side simply compare unequal.
                boolean isTitleEqual = related.title.equals(otherRelated.title);
                boolean isUrlEqual = related.url.equals(otherRelated.url);
                if (!isTitleEqual || !isUrlEqual) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public RvItem<RvListener> updateFontSize(FontSize fontSize) {
        // The same list reference is passed on; only the size changes.
        return new DetailRelatedLinksBlockRvItem(mData, fontSize);
    }

    @Override
    public int getLayout() {
        return R.layout.block_related_links_details;
    }
}
