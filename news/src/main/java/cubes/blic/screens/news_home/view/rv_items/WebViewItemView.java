/*
 * Hosts a WebView row in the home list. The constructor attaches the given chrome client, a
 * WebViewClient that routes link taps, and settings that turn on JavaScript and DOM storage. load
 * records the URL it loads, so the client can tell the page's own navigation apart from outbound
 * links. A fixed close URL triggers a close-livestream callback instead of a page load.
 */
package cubes.blic.screens.news_home.view.rv_items;

import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.RvHomeWebviewBinding;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;
import cubes.blic.screens.news_details.blocks.WebChromeClientCustom;

public class WebViewItemView extends BaseRvItemView<RvHomeWebviewBinding, RvListener> implements RvItemView<RvHomeWebviewBinding, RvListener> {

    public static final String mCloseBlicTv = "https://www.news-portal.example/mobile-app-widgets/news-tv-livestream/close";
    /**
     * Starts empty, so before any load every tapped URL differs from it and goes to the listener.
     */
    private String mUrl = "";

    public WebViewItemView(RvHomeWebviewBinding binding, WebChromeClientCustom webChromeClient) {
        super(binding);

        var webView = binding.webView;
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                var url = request.getUrl().toString();
                Tools.log("onUrlClick: " + url);
                if (url.equals(mCloseBlicTv)) {
                    Tools.log("close NewsTV live");
                    getListener().onCloseTVLivestreamClick();
                    return true;
                } else {
                    // A URL equal to the last loaded one returns false, so the WebView loads it
                    // itself. Any other URL is handed to openUrl, and returning true cancels the
                    // in-view load.
                    if (!mUrl.equals(url)) {
                        getListener().openUrl(url);
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public void load(String url) {
        mUrl = url;
        Tools.log("load url: " + url);
        getViewBinding().webView.loadUrl(url);
    }
}
