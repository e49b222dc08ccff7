/*
 * Adapter item for one WebView embed block, carrying the block and a numeric id that identifies it
 * across list updates.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.news_details.model.blocks.EmbedBlock;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailGalleryWebViewEmbedRvItem implements RvItem<RvListener> {

    /**
     * Identity of this embed in the list; two items with the same id count as the same item even
     * if their blocks differ.
     */
    public final int mWebViewId;
    public final EmbedBlock mEmbedBlock;

    public DetailGalleryWebViewEmbedRvItem(EmbedBlock embedBlock, int webViewId) {
        mWebViewId = webViewId;
        mEmbedBlock = embedBlock;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> itemView) {
        // Hands the whole block to the view, which itself decides whether the HTML needs
        // reloading.
        itemView.bindEmbed(mEmbedBlock);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        if (item instanceof DetailGalleryWebViewEmbedRvItem) {
            DetailGalleryWebViewEmbedRvItem webViewItem = (DetailGalleryWebViewEmbedRvItem) item;

            return mWebViewId == webViewItem.mWebViewId;
        }

        return false;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        // Never reports equal content, so a matching item is never treated as unchanged; the
        // view's own HTML check keeps a repeat bind from reloading the page.
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.block_gallery_embed;
    }
}
