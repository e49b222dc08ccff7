/*
 * Shows a given URL in a WebView under a toolbar titled by the caller, and logs an analytics event
 * with that title on each resume. It keeps the reading position across full-screen mode: the
 * custom chrome client calls back on entering and on leaving full-screen. The scroll offset saved
 * on entry is restored on exit.
 */
package cubes.blic.screens.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebViewClient;

import cubes.blic.common.analytics.AnalyticsEvent;
import cubes.blic.common.analytics.AnalyticsManager;
import cubes.blic.common.tools.Tools;
import cubes.blic.databinding.ActivityWebViewBinding;
import cubes.blic.screens.common.BaseActivity;
import cubes.blic.screens.common.ViewUtils;
import cubes.blic.screens.news_details.blocks.WebChromeClientCustom;

public class WebViewActivity extends BaseActivity {

    public static void start(Activity context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private String mTitle;
    private AnalyticsManager mAnalyticsManager;
    /**
     * Written when full-screen starts and read when it ends; it stays 0 if an exit arrives without
     * an earlier entry.
     */
    private int mWebViewScrollY;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityWebViewBinding binding = ActivityWebViewBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        ViewUtils.setStatusBarPadding(binding.toolbar.getRoot());
        ViewUtils.setNavigationBarPadding(binding.getRoot());

        String url = getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title");

        mAnalyticsManager = getCompositionRoot().getAnalyticsManager();

        binding.toolbar.back.setOnClickListener(v -> onBackPressed());
        binding.toolbar.title.setText(mTitle);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // link to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClientCustom(this, new WebChromeClientCustom.FullScreenListener() {
            @Override
            public void onEnterFullScreenMode() {
                mWebViewScrollY = binding.webView.getScrollY();
                Tools.log("webview scrollY: " + mWebViewScrollY);
            }

            @Override
            public void onExitFullScreenMode() {

                // The scroll back waits 400 ms after the exit callback and runs on the WebView's
                // message queue, so the log line below is printed before the scroll happens.
                binding.webView.postDelayed(() -> {
                    binding.webView.scrollTo(0, mWebViewScrollY);
                    Tools.log("webview scrolled");
                }, 400);

                Tools.log("scroll webview to: " + mWebViewScrollY);
            }
        }));
        // JavaScript is enabled after both clients are set and before the first load, so the page
        // runs with scripts from the start.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Logged in onResume rather than onCreate, so each return to this screen logs another
        // event.
        mAnalyticsManager.logEvent(AnalyticsEvent.other(mTitle));
    }
}
