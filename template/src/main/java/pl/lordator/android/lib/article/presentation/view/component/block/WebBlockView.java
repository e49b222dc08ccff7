/*
 * Abstract base for article blocks that show content in a WebView inflated from a layout. It shows
 * a progress bar while a page loads and hides the whole block if an error arrives before the first
 * page has finished. Once that first page has finished, taps on http or https links go to the
 * WebCallback. The pageLoaded flag is shared by the client callbacks, saveState and link handling.
 * Saved WebView state is keyed by view id, and restoreState must come before loadUrl for that
 * state to replace a fresh load.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.BlockViewHelper;
import pl.lordator.android.lib.article.presentation.view.component.callback.WebCallback;
import pl.lordator.android.lib.toolkit.basic.L;

@SuppressWarnings({"WeakerAccess"})
abstract class WebBlockView<M extends BlockModel> extends RelativeLayout implements BlockView<M> {

    // URLs with this prefix pass isUrlValid, but the WebViewClient only consumes them and never
    // hands them to the callback.
    private static final String HEIGHT_PREFIX = "height://";
    private static final String HTTP_PREFIX   = "http://";
    private static final String HTTPS_PREFIX  = "https://";

    // Combined with getId(), so blocks sharing an id, including the unset id, read and write the
    // same bundle entry.
    private static final String KEY_WEB_VIEW_STATE_PREFIX = "webview_";

    private static final String MIME_TYPE = "text/html; charset=UTF-8";
    private static final String UTF_8     = "UTF-8";

    // Starts false and is only ever set to true, in onPageFinished. It gates link interception,
    // state saving and whether an error hides the block.
    private boolean pageLoaded;

    @Nullable
    private ProgressBar    progressBar;
    @Nullable
    private Bundle         savedInstanceState;
    @Nullable
    private WebCallback    webCallback;
    @Nullable
    private WebView        webView;

    public WebBlockView(Context context) {
        this(context, null);
    }

    public WebBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is attached to this view. The lookups below may return null, so every later
        // use of webView and progressBar is null-checked.
        inflate(context, R.layout.view_web_block, this);

        this.webView = (WebView) findViewById(R.id.web_view);
        this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        if (this.webView != null) {
            initializeWebViewSettings(this.webView);
            initializeWebViewClient(this.webView);
        }
    }

    // Example: a view with id 42 yields "webview_42".
    private String getWebViewStateKey() {
        return new StringBuilder(KEY_WEB_VIEW_STATE_PREFIX).append(getId()).toString();
    }

    private void initializeWebViewClient(@NonNull WebView webView) {
        webView.setWebViewClient(new WebViewClient() {

            // Before any page has finished, an error hides the whole block. After that, the error
            // is only logged and the content already shown stays visible.
            private void onError(int errorCode, CharSequence description) {

                if (!pageLoaded) {
                    setVisibility(GONE);
                }

                L.e("Error form webview code %d - %s", errorCode, description);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setProgressVisibility(GONE);

                pageLoaded = true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                setProgressVisibility(VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                onError(error.getErrorCode(), error.getDescription());
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                onError(errorCode, description);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (WebBlockView.this.webCallback != null && isUrlValid(url) && pageLoaded) {
                    // height:// links are consumed without opening a page
                    if (!url.startsWith(HEIGHT_PREFIX)) {
                        WebBlockView.this.webCallback.showPage(url, false);
                    }

                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void initializeWebViewSettings(@NonNull WebView webView) {

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName(UTF_8);
    }

    @Override
    public View getView() {
        return this;
    }

    private boolean isUrlValid(@Nullable String url) {
        return url != null && (url.startsWith(HTTP_PREFIX) || url.startsWith(HTTPS_PREFIX) || url.startsWith(HEIGHT_PREFIX));
    }

    @Override
    public void onVerticalScrollStopped() {
    }

    @Override
    public void render() {
        BlockRenderHelper.render(this);
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor) {

    }

    // Null-safe because the bar may be missing from the layout or already cleared by destroy.
    private void setProgressVisibility(int visibility) {

        if (this.progressBar != null) {
            this.progressBar.setVisibility(visibility);
        }
    }

    @Override
    public void showPaidContent() {
        BlockViewHelper.showPaidContent(this);
    }

    @Override
    public void updateInjections(ArticleComponent injectionsComponent) {
        BlockViewHelper.updateInjections(this, injectionsComponent);
    }

    // The WebView is detached from its parent before destroy(). Nulling the fields turns every
    // later load, pause, resume and save into a no-op.
    @Override
    public void destroy() {
        if (this.webView != null) {
            if (this.webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.webView.getParent()).removeView(this.webView);
            }
            this.webView.destroy();
        }
        this.webView = null;
        this.progressBar = null;
    }

    // Loads HTML from a string using a fixed base URL, which resolves relative links, and
    // "about:blank" as the history URL. Unlike loadUrl, saved state is not consulted here.
    public void loadData(@NonNull String htmlBody) {

        if (this.webView != null) {
            this.webView.loadDataWithBaseURL("https://static.example", htmlBody, MIME_TYPE, UTF_8, "about:blank");
        }
    }

    public void loadUrl(@NonNull String url) {
        if (this.webView != null) {
            // The stored bundle is not cleared after use, so each call that finds this view's key
            // restores that state instead of loading url.
            if (this.savedInstanceState != null && this.savedInstanceState.containsKey(getWebViewStateKey())) {
                this.webView.restoreState(this.savedInstanceState.getBundle(getWebViewStateKey()));
            } else {
                this.webView.loadUrl(url);
            }
        }
    }

    @Override
    public void pause() {
        if (this.webView != null) {
            this.webView.onPause();
        }
    }

    // Only keeps the bundle. The restore itself happens in the next loadUrl call.
    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void resume() {
        if (this.webView != null) {
            this.webView.onResume();
        }
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        // Nothing is saved until a page has finished, so restoring right after an interrupted
        // first load falls back to loading the URL again.
        if (this.webView != null && pageLoaded) {
            Bundle bundle = new Bundle();
            this.webView.saveState(bundle);

            outState.putBundle(getWebViewStateKey(), bundle);
        }
    }

    public void setWebCallback(@NonNull WebCallback webCallback) {
        this.webCallback = webCallback;
    }
}
