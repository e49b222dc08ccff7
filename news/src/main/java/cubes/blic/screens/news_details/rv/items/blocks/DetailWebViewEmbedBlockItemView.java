/*
 * Shows an HTML embed inside a WebView that runs JavaScript and DOM storage, with a locked-content
 * overlay on top. Every link the page tries to open goes to the listener's openUrl instead of
 * loading in place. bindEmbed refreshes the overlay on each call but loads the HTML only on the
 * first call for this view instance. The HTML is wrapped in a page that links a dark or light
 * stylesheet from app assets.
 */
package cubes.blic.screens.news_details.rv.items.blocks;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.button.MaterialButton;

import cubes.blic.R;
import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.BlockWebviewEmbedBinding;
import cubes.blic.domain.news_details.model.blocks.EmbedBlock;
import cubes.blic.screens.common.rv.RvListener;
import cubes.blic.screens.common.rv.base_items.BaseRvItemView;
import cubes.blic.screens.common.rv.base_items.RvItemView;

public class DetailWebViewEmbedBlockItemView
        extends BaseRvItemView<BlockWebviewEmbedBinding, RvListener>
        implements RvItemView<BlockWebviewEmbedBinding, RvListener> {

    /**
     * Set on the first bindEmbed and never reset, so later binds of this instance skip loading.
     */
    private boolean mWebViewLoaded = false;

    public DetailWebViewEmbedBlockItemView(BlockWebviewEmbedBinding viewBinding,
                                           WebChromeClient webChromeClient) {
        super(viewBinding);

        WebView webView = viewBinding.webView;
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Tools.log("onUrlClick: " + url);
                getListener().openUrl(url);
                // Returning true stops the WebView from loading the url itself, so the embed page
                // never navigates away.
                return true;
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Compatibility mode lets the WebView load some http resources into the https base page.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @Override
    public void bindEmbed(EmbedBlock embedBlock) {
        Tools.log("bindEmbed, contentLocked: " + embedBlock.contentLocked);
        BlockWebviewEmbedBinding b = getViewBinding();

        // The overlay is updated before the early return below, so it follows every bind even
        // after the HTML has loaded.
        if (embedBlock.contentLocked) {
            b.showContentLayout.setVisibility(View.VISIBLE);
            MaterialButton showContent = b.showContent;
            // Quiz embeds get the quiz label with a right-arrow icon after the text. Any other
            // type gets the plain label, and its icon is cleared so no arrow lingers from an
            // earlier bind.
            if (embedBlock.type == EmbedBlock.Type.Quiz) {
                showContent.setText("Reši kviz i saznaj");
                Drawable arrowRight = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_arrow_right, null);
                showContent.setIcon(arrowRight);
                showContent.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_END);
            } else {
                showContent.setText("Pogledaj sadržaj");
                showContent.setIcon(null);
            }
            // The click passes this bind's embedBlock.type to the listener.
            showContent.setOnClickListener(v -> getListener().onShowLockedEmbedContent(embedBlock.type));
        } else {
            b.showContentLayout.setVisibility(View.GONE);
        }

        // Later binds stop here, so the WebView keeps the first HTML and the stylesheet theme
        // chosen at that time.
        if (mWebViewLoaded) {
            Tools.log("bindEmbed, mWebViewLoaded return");
            //we want to load web view only once
            return;
        }
        //block web view for next call
        mWebViewLoaded = true;

        //get configuration of theme -> could be DARK/LIGHT
        int nightModeConfig = getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        //Theme dark ? dark.css : light.css
        String styleSheetTheme = nightModeConfig == Configuration.UI_MODE_NIGHT_YES ? "dark.css" : "light.css";

        b.webView.loadDataWithBaseURL("https://api.news.example/v3/", "<html><head><link rel=\"stylesheet\"  " +
                "href=\"file:///android_asset/" + styleSheetTheme + "\" /></head><body>" +
                embedBlock.htmlText + "</body></html>", "text/html", "utf-8", null);
    }
}
