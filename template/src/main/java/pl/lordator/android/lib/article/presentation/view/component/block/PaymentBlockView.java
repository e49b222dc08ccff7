/*
 * Shows a payment page in a WebView inside an article and turns its link taps and its visibility
 * into PaymentCallback calls. render loads the model's payment URL, and that URL, together with a
 * set callback, gates every callback. The web client consumes all link loads and forwards them as
 * login, purchase or web-link events. Scroll changes and page completion both check whether the
 * block is on screen, so the paywall is reported once. A NestedScrollView must be supplied for
 * that visibility check to succeed.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.article.presentation.view.component.callback.PaymentCallback;

public class PaymentBlockView extends LinearLayout implements BlockView<PaymentBlockModel>,
        VerticalScrollListener {

    /**
     * A link whose scheme starts with this value is an in-page action, and its host picks which
     * one.
     */
    private static final String SCHEME = "piano";
    private static final String HOST_BUY = "buy";
    private static final String HOST_LOGIN = "login";

    @NonNull
    private WebView webView;

    private PaymentBlockModel blockModel;
    private boolean darkThemeEnabled;
    @Nullable
    private PaymentCallback paymentCallback;
    @Nullable
    private String url;
    /**
     * One-shot flag, so onPaywallVisibleToUser fires at most once per view instance.
     */
    private boolean wasShownToUser;
    /**
     * Without a scroll view the block is never treated as visible, so the paywall is never
     * reported.
     */
    @Nullable
    private NestedScrollView nestedScrollView;

    public PaymentBlockView(Context context, boolean darkThemeEnabled) {
        this(context, null, darkThemeEnabled);
    }

    public PaymentBlockView(Context context, AttributeSet attrs, int defStyle,
            boolean darkThemeEnabled) {
        super(context, attrs, defStyle);

        this.darkThemeEnabled = darkThemeEnabled;

        setOrientation(LinearLayout.VERTICAL);

        inflate(context, R.layout.view_payment_block, this);

        webView = (WebView) findViewById(R.id.web_view_payment);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        // Make the web content follow the system night mode
        if (darkThemeEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int uiMode = webView.getContext().getResources().getConfiguration().uiMode;
            // Only the night bits of uiMode are compared, so night mode gives FORCE_DARK_ON and
            // any other value gives FORCE_DARK_OFF.
            boolean isDarkModeEnabled = (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            settings.setForceDark(isDarkModeEnabled ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
        }

        // All navigation in this WebView passes through PaymentWebViewClient.
        webView.setWebViewClient(new PaymentWebViewClient());
    }

    public PaymentBlockView(Context context, AttributeSet attrs, boolean darkThemeEnabled) {
        this(context, attrs, 0, darkThemeEnabled);
    }

    @Override
    public PaymentBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void render(@NonNull PaymentBlockModel model) {
        // The field is overwritten even with null, and a null URL then turns off link callbacks
        // and visibility reporting.
        url = model.getPaymentUrl();

        if (url != null) {
            webView.loadUrl(url);
            this.invalidate();
        }
    }

    @Override
    public void setBlockModel(PaymentBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public void destroy() {
        // The callback is dropped and the WebView is released; after this, link taps and
        // visibility are ignored.
        paymentCallback = null;
        webView.stopLoading();
        webView.destroy();
    }

    @Override
    public void pause() {
        // NOOP
    }

    @Override
    public void resume() {
        // NOOP
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        // No state to restore.
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        // No state to save.
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3L, to = 3L) int factor) {
        // NOOP
    }

    @Override
    public void onVerticalScrollStopped() {
        // NOOP
    }

    @Override
    public void onVerticalScrollChanged(int deltaY) {
        // Each scroll step checks visibility again until the paywall has been reported once.
        notifyIfVisibleToUser();
    }

    public void setPaymentCallback(@Nullable PaymentCallback paymentCallback) {
        this.paymentCallback = paymentCallback;
    }

    public void setNestedScrollView(@Nullable NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    private void hideProgressBar() {
        // The progress bar is looked up on each call and hidden when a page finishes; a layout
        // without one is tolerated.
        View progressBar = findViewById(R.id.progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private boolean isViewVisible() {
        if (nestedScrollView != null) {
            Rect scrollBounds = new Rect();
            nestedScrollView.getHitRect(scrollBounds);
            // getLocalVisibleRect reports whether any part of this view is on screen and writes
            // the visible part into the rectangle.
            return getLocalVisibleRect(scrollBounds);
        } else {
            return false;
        }
    }

    private void notifyIfVisibleToUser() {
        if (paymentCallback != null && url != null) {
            // The flag is set before calling back, so later checks that also pass do not report
            // again.
            if (!wasShownToUser && isViewVisible()) {
                wasShownToUser = true;
                paymentCallback.onPaywallVisibleToUser(url);
            }
        }
    }

    public class PaymentWebViewClient extends WebViewClient {

        private PaymentWebViewClient() {
        }

        /**
         * Both overloads, the string form and the request form, end in handleUri, so either path
         * is handled the same way.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
            Uri url = Uri.parse(urlString);
            return handleUri(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri url = request.getUrl();
            return handleUri(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Checking here reports a paywall that is already on screen when loading ends, without
            // waiting for a scroll.
            notifyIfVisibleToUser();
            hideProgressBar();
        }

        private boolean handleUri(Uri url) {
            String host = url.getHost();
            String scheme = url.getScheme();

            // With no callback, no loaded URL or no scheme the tap is dropped, though it is still
            // consumed below.
            if (paymentCallback != null && PaymentBlockView.this.url != null && scheme != null) {
                if (scheme.startsWith(SCHEME)) {
                    if (HOST_LOGIN.equalsIgnoreCase(host)) {
                        paymentCallback.onLoginButtonClicked();
                    } else if (HOST_BUY.equalsIgnoreCase(host)) {
                        paymentCallback.onPurchaseButtonClicked(url.toString());
                    }
                } else {
                    // Any other scheme, http and https included, is handed out as a web link
                    // instead of being opened here.
                    paymentCallback.onWebLinkClicked(url.toString());
                }
            }

            // Returning true for every URL keeps the WebView from navigating away from the payment
            // page.
            return true;
        }
    }
}
