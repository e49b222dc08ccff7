/*
 * Shows one page inside a recycler item's WebView and keeps navigation on that page alone. The
 * constructor installs the given chrome client, a WebViewClient that compares each requested URL
 * with mUrl, and settings that allow JavaScript, DOM storage, automatic images and mixed content
 * in compatibility mode. load records the URL in mUrl before loading it, so the client's check
 * knows which URL belongs to this block.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.BlockWebviewUrlBinding;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

/**
 * Block that loads a page by its URL in a WebView. Only that URL loads inside; any other link the
 * page opens goes to the listener.
 */
public class DetailWebViewUrlBlockItemView
        extends BaseRvItemView<BlockWebviewUrlBinding, RvListener>
        implements RvItemView<BlockWebviewUrlBinding, RvListener> {

    /**
     * Starts non-null, so the equals check in the client cannot throw before load has run.
     */
    private String mUrl = "";

    public DetailWebViewUrlBlockItemView(BlockWebviewUrlBinding viewBinding, WebChromeClient webChromeClient) {
        super(viewBinding);

        WebView webView = viewBinding.webView;
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Tools.log("onUrlClick: " + url);
                // Only an exact string match with the last loaded URL returns false, so the
                // WebView loads that URL itself. Any other URL, even one differing only by a
                // trailing slash or fragment, goes to the listener, and returning true stops the
                // WebView from navigating.
                if (mUrl.equals(url)) {
                    return false;
                }
                getListener().openUrl(url);
                return true;
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public void load(String url) {
        mUrl = url;
        Tools.log("load url: " + url);
        getViewBinding().webView.loadUrl(url);
    }
}
