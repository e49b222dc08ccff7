package pl.lordator.lib.widget.webview.presentation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.lib.widget.webview.domain.WidgetActionCallback;
import rx.functions.Action1;

/**
 * A web view showing one widget page. Links followed inside it do not navigate the view: they go
 * to the action given to initialize, for the host to open.
 */
public class WidgetWebView extends WebView {

    @Nullable
    private String loadedUrl;
    @Nullable
    private Action1<WidgetActionCallback> action;

    public WidgetWebView(Context context) {
        super(context);
    }

    public WidgetWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads the widget page unless it is the page already shown; the action replaces the earlier
     * one.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initialize(@NonNull String url, @Nullable Action1<WidgetActionCallback> action) {
        this.action = action;
        if (url.equals(loadedUrl)) {
            return;
        }
        loadedUrl = url;
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WidgetWebViewClient());
        loadUrl(url);
    }

    private class WidgetWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Action1<WidgetActionCallback> current = action;
            if (current != null) {
                current.call(new WidgetActionCallback(request.getUrl().toString()));
            }
            return true;
        }
    }
}
