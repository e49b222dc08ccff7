/*
 * Adapter item for a JW Player video block. It is identified by the video's media id, and a
 * font-size change returns the same instance.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.news_details.model.NewsDetails;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;
import cubes.blic.screens.news_details.font_size.FontSize;

public class DetailJWPLayerBlockRvItem implements RvItem<RvListener> {

    /**
     * Not part of either comparison; items match on the media id alone.
     */
    public final int jwPlayerId;
    public final NewsDetails.JwPlayerVideo data;

    public DetailJWPLayerBlockRvItem(int jwPlayerId, NewsDetails.JwPlayerVideo data) {
        this.jwPlayerId = jwPlayerId;
        this.data = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> viewBinding) {

    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        // Identity and content use the same test: two video items match only when their media ids
        // are equal.
        return sameContent(item);
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        if (item instanceof DetailJWPLayerBlockRvItem) {
            DetailJWPLayerBlockRvItem jwPlayerItem = (DetailJWPLayerBlockRvItem) item;

            // This item's media id must not be null, since equals is called on it.
            return data.mediaId().equals(jwPlayerItem.data.mediaId());
        }
        return false;
    }

    @Override
    public RvItem<RvListener> updateFontSize(FontSize fontSize) {
        // The video block has no text, so the item is returned unchanged for any font size.
        return this;
    }

    @Override
    public int getLayout() {
        return R.layout.block_jw_player;
    }
}
