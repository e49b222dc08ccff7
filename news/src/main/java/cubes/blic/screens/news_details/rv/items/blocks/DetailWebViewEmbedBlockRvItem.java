/*
 * Wraps one embed block as a row of the news detail list. It names the webview embed layout and
 * hands its block to the row view's bindEmbed. For a diffing adapter, two rows are the same entry
 * when their webViewId values match, and unchanged when their HTML text, block type and lock
 * status all match.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.domain.news_details.model.blocks.EmbedBlock;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailWebViewEmbedBlockRvItem implements RvItem<RvListener> {
    public final int webViewId;
    private final EmbedBlock mData;

    public DetailWebViewEmbedBlockRvItem(int webViewId, EmbedBlock data) {
        mData = data;
        this.webViewId = webViewId;
    }

    @Override
    public int getLayout() {
        return R.layout.block_webview_embed;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bindEmbed(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> other) {
        if (other instanceof DetailWebViewEmbedBlockRvItem) {
            DetailWebViewEmbedBlockRvItem o = (DetailWebViewEmbedBlockRvItem) other;
            // Identity rests on webViewId alone, so rows with different blocks but equal ids are
            // treated as one entry and then compared by sameContent.
            return webViewId == o.webViewId;
        }

        return false;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> other) {
        if (other instanceof DetailWebViewEmbedBlockRvItem) {
            DetailWebViewEmbedBlockRvItem o = (DetailWebViewEmbedBlockRvItem) other;
            // equals is called on this row's htmlText, so that text must be non-null.
            boolean isHtmlText = mData.htmlText.equals(o.mData.htmlText);
            boolean isSameType = mData.type == o.mData.type;
            boolean isSameLockStatus = mData.contentLocked == o.mData.contentLocked;

            return isHtmlText && isSameType && isSameLockStatus;
        }

        return false;
    }
}
