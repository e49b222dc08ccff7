package pl.lordator.android.lib.apptemplate.internal;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Opens a link the way the app configuration asks: in Custom Tabs when they are enabled, else in
 * the app's own web view.
 */
final class WebViewOpenerFactory {

    private WebViewOpenerFactory() {
    }

    static void openUrlByConfiguration(@NonNull Context context, @NonNull String url,
                                       boolean customTabsEnabled) {
        WebViewOpener.builder()
                .customTabs(customTabsEnabled)
                .inAppWebView(!customTabsEnabled)
                .build()
                .openUrl(context, url);
    }
}
