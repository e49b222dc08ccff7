/*
 * Renders an embed block's HTML inside a WebView, wrapping it in a minimal document that links a
 * light or dark stylesheet from the app assets according to the current night mode. A locked block
 * also shows an overlay button whose label and icon depend on whether the embed is a quiz;
 * clicking it reports the block type to the listener. Each link navigation the WebView requests is
 * cancelled and its URL is passed to the listener's openUrl instead.
 */
package cubes.blic.screens.news_details.blocks;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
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
import cubes.blic.screens.common.views.BaseObservableView;

public class WebViewEmbedBlock extends BaseObservableView<BlockUrlListener> implements BlockView {

    public WebViewEmbedBlock(LayoutInflater inflater, EmbedBlock block, WebChromeClientCustom webChromeClientCustom) {

        BlockWebviewEmbedBinding binding = BlockWebviewEmbedBinding.inflate(inflater);
        setRootView(binding.getRoot());

        if (block.contentLocked) {

            binding.showContentLayout.setVisibility(View.VISIBLE);

            MaterialButton showContent = binding.showContent;

            // Only quizzes get the trailing arrow icon; other types clear the icon so the button
            // shows plain text.
            if (block.type == EmbedBlock.Type.Quiz) {
                showContent.setText("Reši kviz i saznaj");
                showContent.setIcon(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_arrow_right, null));
                showContent.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_END);
            } else {
                showContent.setText("Pogledaj sadržaj");
                showContent.setIcon(null);
            }

            showContent.setOnClickListener(v -> {
                getListener().onShowLockedEmbedContent(block.type);
            });
        } else {
            binding.showContentLayout.setVisibility(View.GONE);
        }


        WebView webView = binding.webView;
        webView.setWebChromeClient(webChromeClientCustom);
        // Returning true stops the WebView from loading the page itself, so the embed stays in
        // place and the listener decides where the URL opens.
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
        // JavaScript and DOM storage are enabled so that scripted third-party embeds can run
        // inside the block.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);


        // Masking with UI_MODE_NIGHT_MASK keeps only the night bits of uiMode; any value other
        // than UI_MODE_NIGHT_YES, including undefined, picks light.css.
        int nightModeFlags = inflater.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean isInDarkMode = nightModeFlags == Configuration.UI_MODE_NIGHT_YES;

        String head = "<html><head><link rel=\"stylesheet\" " +
                " href=\"file:///android_asset/" + (isInDarkMode ? "dark.css" : "light.css") + "\" " +
                "/></head><body>";
        String html = head + block.htmlText + "</body></html>";
        // Relative URLs inside the embed HTML resolve against this base URL, while the stylesheet
        // link uses an absolute asset path.
        webView.loadDataWithBaseURL("https://api.blic.rs/v3/", html, "text/html", "utf-8", null);
    }

    @Override
    public View getView() {
        return getRootView();
    }
}
