/*
 * Wraps one embed block as a gallery list item. bind hands the block to the view's bindEmbed.
 * sameItem treats two embeds as the same entry when their HTML, type and lock flag all match.
 */
package cubes.blic.screens.gallery.rv;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.news_details.model.blocks.EmbedBlock;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class GalleryEmbedRvItem implements RvItem<RvListener> {

    private final EmbedBlock mData;
    /**
     * The adapter sets this to 1000 plus the embed's index in the block list.
     */
    public final int webViewId;

    public GalleryEmbedRvItem(EmbedBlock data, int id) {
        mData = data;
        webViewId = id;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bindEmbed(mData);
    }

    /**
     * An embed whose HTML, type or lock flag changes counts as a different item, not an updated
     * one. A non-embed item never matches.
     */
    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        if (item instanceof GalleryEmbedRvItem) {
            GalleryEmbedRvItem i = (GalleryEmbedRvItem) item;
            boolean dataSame = mData.htmlText.equals(i.mData.htmlText);
            boolean typeSame = mData.type == i.mData.type;
            boolean lockSame = mData.contentLocked == i.mData.contentLocked;
            return (dataSame && typeSame && lockSame);
        }

        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_gallery_embed_item;
    }

}
