/*
 * Base screen for an OAuth web view: on creation it reads the url intent extra, inflates the
 * layout, finds the web view and enables JavaScript, but never loads url itself.
 */
package io.piano.android.oauth.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import pianooauth.ResourceIds;
import pianooauth.ResourceLayouts;

public abstract class BaseOAuthActivity extends Activity {
    public WebView webView;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");

        setContentView(ResourceLayouts.activity_oauth);
        webView = findViewById(ResourceIds.webview);
        webView.getSettings().setJavaScriptEnabled(true);
    }

}
