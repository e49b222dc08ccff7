/*
 * Shows an HTML embed block inside a WebView, with an optional prompt over locked content. The
 * constructor sets up the WebView once: links the page tries to open go to the listener instead of
 * loading in place, and JavaScript, DOM storage and images are enabled. On every bind, bindEmbed
 * shows or hides the lock prompt. It loads the HTML only when it differs from what this view last
 * loaded, which two fields track.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.BlockGalleryEmbedBinding;
import cubes.blic.domain.news_details.model.blocks.EmbedBlock;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailGalleryWebViewEmbedItemView extends BaseRvItemView<BlockGalleryEmbedBinding, RvListener> implements RvItemView<BlockGalleryEmbedBinding, RvListener> {

    /**
     * Set once any HTML has been queued for loading; together with mLoadedHtml it decides whether
     * a bind can skip reloading.
     */
    private boolean mWebViewLoaded;
    private String mLoadedHtml;

    @SuppressLint("SetJavaScriptEnabled")
    public DetailGalleryWebViewEmbedItemView(BlockGalleryEmbedBinding viewBinding, WebChromeClient webChromeClient) {
        super(viewBinding);

        WebView webView = viewBinding.webView;

        webView.setWebChromeClient(webChromeClient);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Tools.log("onUrlClick: " + url);
                getListener().openUrl(url);
                return true;
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images, that
        // the strict mode would block.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @Override
    public void bindEmbed(EmbedBlock block) {
        Tools.log("bindEmbed, contentLocked: " + block.contentLocked);
        BlockGalleryEmbedBinding viewBinding = getViewBinding();

        if (block.contentLocked) {
            viewBinding.showContentLayout.setVisibility(View.VISIBLE);
            // The tap reports the block's type so the listener can tell which kind of locked embed
            // the user asked to reveal.
            viewBinding.showContent.setOnClickListener(v -> getListener().onShowLockedEmbedContent(block.type));
        } else {
            viewBinding.showContentLayout.setVisibility(View.GONE);
        }
        // HTML is loaded again only when it differs from what this view last loaded. Binds with the
        // same HTML only refresh the lock prompt.
        if (mWebViewLoaded && TextUtils.equals(mLoadedHtml, block.htmlText)) {
            Tools.log("bindEmbed, mWebViewLoaded return");
            return;
        }
        // The flags are set before the load is posted, so a second bind with the same HTML that
        // arrives before the post runs is skipped too.
        mWebViewLoaded = true;
        mLoadedHtml = block.htmlText;

        // The load is posted to the root view's queue, so it runs after bindEmbed has returned;
        // relative links in the HTML resolve against the fixed base URL.
        viewBinding.getRoot().post(() ->
                getViewBinding().webView.loadDataWithBaseURL("https://api.publisher.example/v3/", block.htmlText, "text/html", "utf-8", null)
        );
    }
}
