package cubes.blic.screens.gallery.rv;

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

    private boolean mWebViewLoaded;

    public GalleryEmbedItemView(RvGalleryEmbedItemBinding binding, WebChromeClient mWebChromeClient) {
        super(binding);

        binding.webView.setWebChromeClient(mWebChromeClient);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest req) {
                String url = req.getUrl().toString();
                Tools.log("onUrlClick: " + url);
                // Returning true keeps links out of this WebView and sends them to the listener
                // instead.
                getListener().openUrl(url);
                return true;
            }
        });

        WebSettings webViewSettings = binding.webView.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setDomStorageEnabled(true);
        webViewSettings.setLoadsImagesAutomatically(true);
        webViewSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    @Override
    public void bindEmbed(EmbedBlock block) {
        Tools.log("bindEmbed, contentLocked: " + block.contentLocked);

        RvGalleryEmbedItemBinding b = getViewBinding();

        // Only the first bind loads HTML; later binds return early, so the page is never reloaded
        // or reset.
        if (mWebViewLoaded) {
            Tools.log("bindEmbed, mWebViewLoaded return");
            return;
        }

        mWebViewLoaded = true;
        // Relative links and assets inside the HTML resolve against this base URL.
        b.webView.loadDataWithBaseURL("https://api.news.example/v3/", block.htmlText, "text/html", "utf-8", null);
    }

}
