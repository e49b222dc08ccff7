/*
 * The constructor inflates the layout, sets both clients and the settings, and only then calls
 * loadUrl, so the link rule below already holds for the first page. getView returns the inflated
 * root.
 */
package cubes.blic.screens.news_details.blocks;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.BlockWebviewUrlBinding;
import cubes.blic.screens.common.views.BaseObservableView;

/**
 * Loads one page by its URL in a WebView. Only that URL loads inside; other links go to the
 * listener.
 */
public class WebViewUrlBlockView extends BaseObservableView<BlockUrlListener> implements BlockView {

    public WebViewUrlBlockView(LayoutInflater inflater, String url, WebChromeClientCustom webChromeClientCustom) {
        BlockWebviewUrlBinding binding = BlockWebviewUrlBinding.inflate(inflater);
        setRootView(binding.getRoot());

        WebView webView = binding.webView;
        webView.setWebChromeClient(webChromeClientCustom);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String requestUrl = request.getUrl().toString();
                Tools.log("onUrlClick: " + requestUrl);
                // An exact string compare decides this, so the same page written another way, for
                // example with a trailing slash, goes to the listener. Returning false lets the
                // WebView load it, and true cancels the load here.
                if (requestUrl.equals(url)) {
                    return false;
                }
                getListener().openUrl(requestUrl);
                return true;
            }
        });

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage let script-driven embedded pages run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Compatibility mode lets some insecure subresources load on a secure page.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.loadUrl(url);
    }

    @Override
    public View getView() {
        return getRootView();
    }
}
