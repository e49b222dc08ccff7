/*
 * Checks the two comment page builders and the Facebook comment screen under Robolectric. The
 * first test renders the Facebook and Vuukle HTML from the app's assets and searches the text for
 * the article address, the account settings and the caller's markup. The second test adds a
 * FacebookCommentWebViewFragment to a bare activity and drives its WebView client by hand.
 */
package pl.lordator.android.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetManager;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import pl.lordator.android.comments.facebook.FacebookCommentWebViewFragment;
import pl.lordator.android.comments.facebook.FacebookComments;
import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.comments.vuukle.VuukleComments;
import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.comments.vuukle.VuukleParameters;
import pl.lordator.android.webview.CommentWebViewFragment;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @Test
    public void commentPagesCarryTheArticleAndTheAccount() {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // Every configuration value is expected back verbatim: 10 shows up as data-numposts="10",
        // and "sr_RS", "v3.2" and "1234" all land in the one SDK script address checked below.
        String facebook = new FacebookComments(new FacebookConfiguration("1234", 10, "v3.2", "sr_RS"))
                .createFacebookCommentHtmlFromUrl(assets, "https://news.example/a/1", "<div id=\"top\"></div>");
        assertTrue(facebook.contains("data-href=\"https://news.example/a/1\" data-numposts=\"10\""));
        assertTrue(facebook.contains("<div id=\"top\"></div>"));
        assertTrue(facebook.contains("connect.facebook.net/sr_RS/sdk.js#xfbml=1&version=v3.2&appId=1234"));

        String vuukle = new VuukleComments(new VuukleConfiguration("key-1", "https://cdn.example/vuukle.js", "sr"))
                .createVuukleCommentHtml(assets, new VuukleParameters("Naslov \"x\"", "https://news.example/a/1", "", "", "a-1", "[url]", true));
        assertTrue(vuukle.contains("src=\"https://cdn.example/vuukle.js\""));
        assertTrue(vuukle.contains("\"apiKey\":\"key-1\""));
        // The title contains double quotes, so this checks that they come out backslash-escaped
        // inside the JSON-style "title" value instead of ending the string early.
        assertTrue(vuukle.contains("\"title\":\"Naslov \\\"x\\\"\""));
    }

    @Test
    public void theFacebookCommentPageLoadsItsUrlAndClosesAfterALike() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommentWebViewFragment fragment = new FacebookCommentWebViewFragment();
        fragment.setArguments(CommentWebViewFragment.createArguments("https://news.example/comments/1"));
        // commitNow makes the fragment create its view at once, so the load of the address given
        // in its arguments can be checked on the next line without idling.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        WebView webView = fragment.getView().findViewById(com.makonda.blic.R.id.webView);
        assertEquals("https://news.example/comments/1", shadowOf(webView).getLastLoadedUrl());

        // Calls the client directly with a close_popup address, as the WebView would on finishing
        // that page. The activity is then expected to be finishing once the main looper's clock
        // has moved 300 ms on.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://www.facebook.com/plugins/close_popup.php?prev_url=x");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(activity.isFinishing());
    }
}
