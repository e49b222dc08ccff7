/*
 * Describes a web view row in the home list by its numeric id; it supplies the web view layout,
 * and binding passes nothing to the view.
 */
package cubes.blic.screens.news_home.view.rv_items;

import androidx.viewbinding.ViewBinding;

import cubes.blic.R;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.RvItem;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class WebViewItem implements RvItem<RvListener> {

    public final int webViewId;

    public WebViewItem(int webViewId) {
        this.webViewId = webViewId;
    }

    /**
     * Rows match only when both are WebViewItems with the same webViewId, for example 3 and 3.
     */
    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        if (item instanceof WebViewItem) {
            return ((WebViewItem) item).webViewId == webViewId;
        }
        return false;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> item) {

    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_webview;
    }
}
