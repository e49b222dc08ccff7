/*
 * Opens a link in one of three ways, chosen by flags fixed at construction: the app's own
 * WebViewActivity, a Custom Tab, or whatever app handles ACTION_VIEW. Instances come from the
 * constructor or from the builder, whose flags all default to false, so a bare builder().build()
 * always takes the ACTION_VIEW path. If no app can handle a Custom Tab, the link falls back to
 * ACTION_VIEW, and if that also finds no handler, only a log entry is written.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.toolkit.basic.L;

public class WebViewOpener {
    private boolean inAppWebView;
    private boolean customTabs;
    private boolean shareButton;

    public WebViewOpener(boolean inAppWebView, boolean customTabs, boolean shareButton) {
        this.inAppWebView = inAppWebView;
        this.customTabs = customTabs;
        this.shareButton = shareButton;
    }

    public static class WebViewOpenerBuilder {
        private boolean inAppWebView;
        private boolean customTabs;
        private boolean shareButton;

        public WebViewOpenerBuilder inAppWebView(boolean inAppWebView) {
            this.inAppWebView = inAppWebView;
            return this;
        }

        public WebViewOpenerBuilder customTabs(boolean customTabs) {
            this.customTabs = customTabs;
            return this;
        }

        public WebViewOpenerBuilder shareButton(boolean shareButton) {
            this.shareButton = shareButton;
            return this;
        }

        public WebViewOpener build() {
            return new WebViewOpener(inAppWebView, customTabs, shareButton);
        }

        @Override
        public String toString() {
            return "WebViewOpener.WebViewOpenerBuilder(inAppWebView=" + inAppWebView
                    + ", customTabs=" + customTabs
                    + ", shareButton=" + shareButton + ")";
        }
    }

    public static WebViewOpenerBuilder builder() {
        return new WebViewOpenerBuilder();
    }

    /**
     * inAppWebView takes priority over customTabs when both are true, and shareButton only affects
     * the in-app path.
     */
    public void openUrl(@NonNull Context context, @NonNull String link) {
        if(inAppWebView) {
            openUrlInWebView(context, link);
        } else if(customTabs) {
            openUrlInCustomTabs(context, link);
        } else {
            openUrlInSystemWebView(context, link);
        }
    }

    private void openUrlInWebView(@NonNull Context context, @NonNull String link) {
        String urlToLoad = link;
        // shareButton is passed on to WebViewActivity.createIntent, which is the only place it is
        // read.
        context.startActivity(WebViewActivity.createIntent(context, urlToLoad, shareButton));
    }

    private void openUrlInCustomTabs(@NonNull Context context, @NonNull String link) {
        try {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .build();
            // NEW_TASK lets the launch work from a context that is not an Activity, such as the
            // application context. NO_HISTORY keeps the tab out of the back stack once the user
            // leaves it.
            customTabsIntent.intent
                    .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            customTabsIntent.launchUrl(context, Uri.parse(link));
        } catch (ActivityNotFoundException e) {
            openUrlInSystemWebView(context, link);
        }
    }

    private void openUrlInSystemWebView(@NonNull Context context, @NonNull String link) {
        try {
            // Uri.parse does not validate the string, so whether any app accepts the link is
            // decided when the system resolves the intent.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            // Only the missing-handler case is caught, so the user sees nothing when no app can
            // open the link.
            L.e("Couldn't open activity", e);
        }
    }
}
