/*
 * Renders an embed block's HTML inside a WebView in a gallery page. The constructor sets up the
 * WebView and sends link taps to the listener. bindEmbed loads the HTML, and it skips the load
 * when the same HTML is already showing in this view.
 */
package cubes.blic.screens.gallery.rv;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.RvGalleryEmbedItemBinding;
import cubes.blic.domain.news_details.model.blocks.EmbedBlock;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class GalleryEmbedItemView extends BaseRvItemView<RvGalleryEmbedItemBinding, RvListener> implements RvItemView<RvGalleryEmbedItemBinding, RvListener> {

    /**
     * These two fields remember what this view last loaded, so a rebind with the same HTML returns
     * early.
     */
    private boolean mWebViewLoaded;
    private String mLoadedHtml;

    public GalleryEmbedItemView(RvGalleryEmbedItemBinding binding, WebChromeClient mWebChromeClient) {
        super(binding);

        binding.webView.setWebChromeClient(mWebChromeClient);
        // Every navigation the page tries is caught here and passed to the listener's openUrl.
        // Returning true stops the WebView from loading the URL itself.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest req) {
                String url = req.getUrl().toString();
                Tools.log("onUrlClick: " + url);
                getListener().openUrl(url);
                return true;
            }
        });

        // JavaScript and DOM storage are turned on so scripted embeds can run. Compatibility
        // mixed-content mode lets some http resources load inside the page.
        WebSettings webViewSettings = binding.webView.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setDomStorageEnabled(true);
        webViewSettings.setLoadsImagesAutomatically(true);
        webViewSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @Override
    public void bindEmbed(EmbedBlock block) {
        Tools.log("bindEmbed, contentLocked: " + block.contentLocked);

        RvGalleryEmbedItemBinding b = getViewBinding();

        // HTML is loaded again only when it differs from what this view last loaded, so the same
        // page is never reloaded or reset.
        if (mWebViewLoaded && TextUtils.equals(mLoadedHtml, block.htmlText)) {
            Tools.log("bindEmbed, mWebViewLoaded return");
            return;
        }

        // The state is recorded before the load starts, so a quick second bind with the same HTML
        // skips the reload.
        mWebViewLoaded = true;
        mLoadedHtml = block.htmlText;
        // The base URL gives relative links and resources in the HTML a location to resolve
        // against. The null history URL adds no extra history entry.
        b.webView.loadDataWithBaseURL("https://api.news.example/v3/", block.htmlText, "text/html", "utf-8", null);
    }

}
