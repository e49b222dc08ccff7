package cubes.blic.screens.news_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jwplayer.pub.view.JWPlayerView;

import cubes.blic.NewsApiStandIn;
import cubes.blic.R;
import cubes.blic.common.analytics.AnalyticsEvent;
import cubes.blic.domain.user.User;
import cubes.blic.screens.AppScreens;
import cubes.blic.screens.gallery.GalleryActivity;
import cubes.blic.screens.webview.CommentsWebViewActivity;
import cubes.blic.screens.webview.WebViewActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.newsapi.NewsApiServer;

/** Gallery, the login gates, the audio milestones, the comments bridge and the video block's refused licence. */
@RunWith(RobolectricTestRunner.class)
public class DetailsScreensTest {

    private static NewsApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsApiStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Test
    public void aGalleryArticleOpensTheGalleryAtOneOfN() {
        NewsDetailsActivity details = NewsDetailsActivityTest.open("a007", "gallery");
        RecyclerView list = NewsDetailsActivityTest.page(details, 0);
        for (View row : NewsDetailsActivityTest.rows(list)) {
            if (row.findViewById(R.id.recyclerView) != null) {
                RecyclerView gallery = row.findViewById(R.id.recyclerView);
                RecyclerView.ViewHolder holder = gallery.getAdapter().createViewHolder(gallery, gallery.getAdapter().getItemViewType(0));
                gallery.getAdapter().bindViewHolder(holder, 0);
                holder.itemView.performClick();
                break;
            }
        }
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        assertEquals("1/6", ((TextView) gallery.findViewById(R.id.number)).getText().toString());
    }

    @Test
    public void theAudioPlayerOfALoggedOutReaderAsksForALoginAndDoesNotPlay() {
        // The device has a browser for the web login.
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://www.example.com")), browser);
        NewsDetailsActivity details = NewsDetailsActivityTest.open("a001", "article");
        RecyclerView list = NewsDetailsActivityTest.page(details, 0);
        for (View row : NewsDetailsActivityTest.rows(list)) {
            View playPause = row.findViewById(R.id.playPause);
            if (playPause != null) {
                playPause.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("00:00 / 00:00", ((TextView) row.findViewById(R.id.time)).getText().toString());
                break;
            }
        }
        Intent login = shadowOf(details).getNextStartedActivity();
        assertEquals("com.auth0.android.provider.AuthenticationActivity", login.getComponent().getClassName());
    }

    @Test
    public void eachAudioMilestoneOfAReaderWithListeningAccessIsLoggedOnce() throws Exception {
        NewsDetailsActivity details = NewsDetailsActivityTest.open("a001", "article");
        RecyclerView list = NewsDetailsActivityTest.page(details, 0);
        // The reader the sign-in hands the page's controller: a full profile gives listening access.
        java.lang.reflect.Field controller = NewsDetailsFragment.class.getDeclaredField("mController");
        controller.setAccessible(true);
        ((NewsDetailsController) controller.get(details.getSupportFragmentManager().findFragmentByTag("f0")))
                .onGetUserSuccess(new User("Ana", "Anić", "u1", "ana@example.com", "f", "1990", "ana"));
        AppScreens.settle();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(details);
        int before = analytics.loggedEvents.size();

        for (View row : NewsDetailsActivityTest.rows(list)) {
            if (row.findViewById(R.id.playPause) != null) row.findViewById(R.id.playPause).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));

        List<String> milestones = new ArrayList<>();
        for (int i = before; i < analytics.loggedEvents.size(); i++) {
            if (analytics.loggedEvents.get(i).equals("audio_progress")) milestones.add(analytics.loggedParams.get(i).getString("progress"));
        }
        assertEquals(List.of("Start", "p10", "p50", "p75", "p95"), milestones);
    }

    @Test
    public void commentsOfALoggedOutReaderGetOnlyTheLoginLink() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentsWebViewActivity.class)
                .putExtra("url", "https://www.newsportal.example/komentari/a001")
                .putExtra("title", "Nivo Dunava raste kod Novog Sada");
        CommentsWebViewActivity comments = Robolectric.buildActivity(CommentsWebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Object bridge = shadowOf((android.webkit.WebView) comments.findViewById(R.id.webView)).getJavascriptInterface("ANDROID_APP");
        String config = (String) bridge.getClass().getMethod("config").invoke(bridge);
        assertEquals("{\"loginUrl\":\"https://portal.example/mobile-comments-login\",\"isUserProfileComplete\":true}", config);
    }

    @Test
    public void theVideoBlocksLicenceKeyIsRefusedSoItShowsTheRefusalAndPlaysNothing() {
        NewsDetailsActivity details = NewsDetailsActivityTest.open("a029", "video");
        NewsDetailsActivityTest.page(details, 0);
        JWPlayerView video = details.findViewById(R.id.jwPlayerView);

        video.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));

        assertEquals(List.of("Invalid license key: YOUR_JW_PLAYER_LICENSE_KEY"), AppScreens.texts(video));
        assertFalse(video.getPlayer().isPlaying());
        assertFalse(FirebaseAnalytics.getInstance(details).loggedEvents.contains("video_progress"));
    }

    @Test
    public void readMoreAsksForTheArticlesCategoryNamespaceAndId() {
        NewsDetailsActivityTest.page(NewsDetailsActivityTest.open("a001", "article"), 0);
        assertTrue(server.requests().contains(NewsApiServer.PREFIX + "read-more/c-vesti/" + NewsDetailsActivityTest.NS + "/a001"));
    }

    @Test
    public void aPageVideoGoesFullScreenOverTheBrowserAndBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://www.newsportal.example/video").putExtra("title", "Video");
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebChromeClient chrome = shadowOf((WebView) browser.findViewById(R.id.webView)).getWebChromeClient();
        int orientation = browser.getRequestedOrientation();
        View video = new View(browser);
        boolean[] hidden = {false};

        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertSame(browser.getWindow().getDecorView(), video.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, browser.getRequestedOrientation());

        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertEquals(orientation, browser.getRequestedOrientation());
        assertTrue(hidden[0]);
    }

    @Test
    public void aLoginArticleOpenedByALoggedOutReaderShowsItsImageBlurredAndKeepsItsRestHidden() {
        RecyclerView list = NewsDetailsActivityTest.page(NewsDetailsActivityTest.open("a003", "article"), 0);
        List<String> texts = NewsDetailsActivityTest.texts(list);
        assertFalse(texts.contains("Spisak potrebnih dokumenata."));
        boolean blurredImage = false;
        for (View row : NewsDetailsActivityTest.rows(list)) {
            View reveal = row.findViewById(R.id.showContent);
            blurredImage |= row.findViewById(R.id.image) != null && reveal != null && reveal.getVisibility() == View.VISIBLE;
        }
        assertTrue(blurredImage);
    }
}
