/*
 * Represents a URL-backed webview row in the news detail list. It names the webview URL layout and
 * compares rows for a diffing adapter: rows are the same entry when their webViewId values match,
 * and unchanged when their URLs are equal.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailWebViewUrlBlockRvItem implements RvItem<RvListener> {
    public final int webViewId;
    private final String mUrl;

    public DetailWebViewUrlBlockRvItem(String url, int webViewId) {
        mUrl = url;
        this.webViewId = webViewId;
    }

    @Override
    public int getLayout() {
        return R.layout.block_webview_url;
    }

    /**
     * bind leaves the row view untouched, and mUrl is read only by sameContent.
     */
    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> VB) {
    }

    @Override
    public boolean sameItem(RvItem<RvListener> other) {
        if (other instanceof DetailWebViewUrlBlockRvItem) {
            DetailWebViewUrlBlockRvItem o = (DetailWebViewUrlBlockRvItem) other;
            return webViewId == o.webViewId;
        }

        return false;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> other) {
        if (other instanceof DetailWebViewUrlBlockRvItem) {
            DetailWebViewUrlBlockRvItem o = (DetailWebViewUrlBlockRvItem) other;
            // mUrl must be non-null here because equals is called on it.
            return mUrl.equals(o.mUrl);
        }

        return false;
    }
}
