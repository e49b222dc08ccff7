/*
 * Checks that WidgetWebView loads the page URL given to initialize, and that its WebViewClient
 * hands a link from that page to the callback action instead of loading it in the view.
 */
package pl.lordator.lib.widget.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.lordator.lib.widget.webview.presentation.WidgetWebView;

@RunWith(RobolectricTestRunner.class)
public class WidgetWebViewTest {

    @Test
    public void showsTheWidgetPageAndHandsItsLinksToTheAction() {
        WidgetWebView view = new WidgetWebView(RuntimeEnvironment.getApplication());
        List<String> opened = new ArrayList<>();
        // The action records each callback URL, so the test can see what a link handed over.
        view.initialize("https://widgets.example/weather", callback -> opened.add(callback.getCallbackUrl()));
        assertEquals("https://widgets.example/weather", shadowOf(view).getLastLoadedUrl());

        // The client is called directly with a hand-built request, as the WebView would call it
        // for a navigation.
        boolean handled = shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request("https://news.example/forecast"));
        assertTrue(handled);
        assertEquals(List.of("https://news.example/forecast"), opened);
        // The last loaded URL is still the widget page, so the link was not loaded in the view.
        assertEquals("https://widgets.example/weather", shadowOf(view).getLastLoadedUrl());
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
