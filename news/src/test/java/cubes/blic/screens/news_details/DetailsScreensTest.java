/*
 * Robolectric tests that drive the article details screen and its web and sign-in neighbours end
 * to end. Each test opens activities with Robolectric and forces list rows into existence by
 * creating and binding them through the adapter. It then clicks views and checks the next started
 * activity, view texts, logged analytics events or the comments page's JavaScript bridge config.
 * One Auth0Server runs for the whole class, and its domain and local trust store are published
 * through system properties before any test runs, so the app's sign-in calls reach it over HTTPS.
 * Each test gets a fresh AppScreens that is closed afterwards. The sign-in tests chain
 * installBrowser, a click on a gated prompt, and browse, which walks Auth0's activity through the
 * web page and its redirect back.
 */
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.auth0.android.provider.AuthenticationActivity;
import com.auth0.android.provider.RedirectActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jwplayer.pub.view.JWPlayerView;

import cubes.blic.NewsApiStandIn;
import cubes.blic.R;
import cubes.blic.domain.user.User;
import cubes.blic.domain.user.UserManager;
import cubes.blic.screens.AppScreens;
import cubes.blic.screens.gallery.GalleryActivity;
import cubes.blic.screens.main.MainActivity;
import cubes.blic.screens.main.MainShellTest;
import cubes.blic.screens.main.home.HomeFragment;
import cubes.blic.screens.webview.CommentsWebViewActivity;
import cubes.blic.screens.webview.WebViewActivity;

import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

import javax.net.ssl.HttpsURLConnection;

import stubs.LocalTls;
import stubs.auth0.Auth0Server;
import stubs.newsapi.NewsApiServer;

/**
 * Gallery, the login gates, the audio milestones, the comments bridge, the video block, read-more,
 * the page video's full screen, and signing in and out.
 */
@RunWith(RobolectricTestRunner.class)
// The JDK's TLS (the sign-in stand-in's HTTPS server) fails to start with Conscrypt as the first provider.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DetailsScreensTest {

    /**
     * Shared by every test and by browse; it is created in startServer and closed in stopServer,
     * so it outlives each single test.
     */
    private static Auth0Server auth0;
    /**
     * Per-test app harness; its newsApi records the request paths the app made, which the
     * read-more test inspects.
     */
    private AppScreens mApp;

    @Before
    public void setUp() throws Exception {
        // A new harness for each test keeps recorded requests and app state from carrying over
        // between tests.
        mApp = new AppScreens();
    }

    @After
    public void tearDown() {
        mApp.close();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // The sign-in stand-in, the app's Auth0 domain setting pointed at it, and its certificate trusted.
        auth0 = Auth0Server.start(0);
        // Set once before any test runs, so every sign-in in this class goes to the server just
        // started.
        System.setProperty(UserManager.DOMAIN_PROPERTY, auth0.domain());
        // These standard JSSE properties are read when the default SSL context is first built, so
        // they must be in place before the first HTTPS connection in the JVM.
        System.setProperty("javax.net.ssl.trustStore", LocalTls.trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", LocalTls.PASSWORD);
    }

    @AfterClass
    public static void stopServer() {
        auth0.close();
    }

    /** The device has a browser for the web login (one without a Custom Tabs service). */
    private static void installBrowser() {
        // Making the Custom Tabs service action unbindable means no Custom Tabs service can be
        // bound for the login.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Registering a resolver for a VIEW of an http URL is what makes a browser appear to exist
        // to the package manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://www.example.com")), browser);
    }

    @Test
    public void aGalleryArticleOpensTheGalleryAtOneOfN() {
        NewsDetailsActivity details = NewsDetailsActivityTest.open("a007", "gallery");
        RecyclerView list = NewsDetailsActivityTest.page(details, 0);
        for (View row : NewsDetailsActivityTest.rows(list)) {
            // Only the first row holding a nested gallery list is used; its first item is created,
            // bound and clicked by hand.
            if (row.findViewById(R.id.recyclerView) != null) {
                RecyclerView gallery = row.findViewById(R.id.recyclerView);
                RecyclerView.ViewHolder holder = gallery.getAdapter().createViewHolder(gallery, gallery.getAdapter().getItemViewType(0));
                gallery.getAdapter().bindViewHolder(holder, 0);
                holder.itemView.performClick();
                break;
            }
        }
        // The click must have started GalleryActivity, and that same intent is then used to build
        // the gallery directly.
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        // The counter reads position over total, so 1/6 means the gallery opened at the first of
        // six images.
        assertEquals("1/6", ((TextView) gallery.findViewById(R.id.number)).getText().toString());
    }

    @Test
    public void theAudioPlayerOfALoggedOutReaderAsksForALoginAndDoesNotPlay() {
        // A browser must be present so that the login the play tap asks for can start Auth0's
        // activity.
        installBrowser();
        NewsDetailsActivity details = NewsDetailsActivityTest.open("a001", "article");
        RecyclerView list = NewsDetailsActivityTest.page(details, 0);
        for (View row : NewsDetailsActivityTest.rows(list)) {
            View playPause = row.findViewById(R.id.playPause);
            if (playPause != null) {
                playPause.performClick();
                // Runs the main-thread work the click queued, so the time label and the login
                // start have settled before the checks.
                shadowOf(Looper.getMainLooper()).idle();
                // A zeroed time label shows the tap did not start playback.
                assertEquals("00:00 / 00:00", ((TextView) row.findViewById(R.id.time)).getText().toString());
                break;
            }
        }
        // Instead of playing, the logged-out tap starts Auth0's AuthenticationActivity.
        Intent login = shadowOf(details).getNextStartedActivity();
        assertEquals("com.auth0.android.provider.AuthenticationActivity", login.getComponent().getClassName());
    }

    @Test
    public void eachAudioMilestoneOfAReaderWithListeningAccessIsLoggedOnce() throws Exception {
        NewsDetailsActivity details = NewsDetailsActivityTest.open("a001", "article");
        RecyclerView list = NewsDetailsActivityTest.page(details, 0);
        // The reader the sign-in hands the page's controller: a full profile gives listening access.
        java.lang.reflect.Field controller = NewsDetailsFragment.class.getDeclaredField("mController");
        // The fragment's controller is private, so it is reached by reflection and handed a user
        // directly, with no real sign-in.
        controller.setAccessible(true);
        ((NewsDetailsController) controller.get(details.getSupportFragmentManager().findFragmentByTag("f0")))
                .onGetUserSuccess(new User("Ana", "Anić", "u1", "ana@example.com", "f", "1990", "ana"));
        // Lets the controller's reaction to the new user reach the views before the play buttons
        // are tapped.
        AppScreens.settle();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(details);
        // Only events logged after this index are scanned, so anything logged while opening the
        // page is ignored.
        int before = analytics.loggedEvents.size();

        for (View row : NewsDetailsActivityTest.rows(list)) {
            // Taps every play button found among the freshly bound rows.
            if (row.findViewById(R.id.playPause) != null) row.findViewById(R.id.playPause).performClick();
        }
        // Advances 70 seconds of main-looper time so playback progresses far enough for every
        // milestone up to p95 to be reached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));

        List<String> milestones = new ArrayList<>();
        // loggedEvents and loggedParams are parallel lists, so one index gives both an event's
        // name and its bundle.
        for (int i = before; i < analytics.loggedEvents.size(); i++) {
            if (analytics.loggedEvents.get(i).equals("audio_progress")) milestones.add(analytics.loggedParams.get(i).getString("progress"));
        }
        // Exactly one entry per milestone, in order, shows that none is logged twice even though
        // the looper ran well past each.
        assertEquals(List.of("Start", "p10", "p50", "p75", "p95"), milestones);
    }

    @Test
    public void commentsOfALoggedOutReaderGetOnlyTheLoginLink() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentsWebViewActivity.class)
                .putExtra("url", "https://www.newsportal.example/komentari/a001")
                .putExtra("title", "Nivo Dunava raste kod Novog Sada");
        // Built without any sign-in, so the bridge has no user to report.
        CommentsWebViewActivity comments = Robolectric.buildActivity(CommentsWebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The page reads the app's settings through the interface registered under ANDROID_APP;
        // its config method is called reflectively by name.
        Object bridge = shadowOf((android.webkit.WebView) comments.findViewById(R.id.webView)).getJavascriptInterface("ANDROID_APP");
        String config = (String) bridge.getClass().getMethod("config").invoke(bridge);
        // A logged-out reader gets only the login URL and the profile flag; the signed-in test
        // below expects the user fields added in front of these.
        assertEquals("{\"loginUrl\":\"https://portal.example/mobile-comments-login\",\"isUserProfileComplete\":true}", config);
    }

    @Test
    public void aVideoBlockTakesItsAspectRatioAndSetsUpItsPlayerUnderTheAppsLicenceKey() {
        NewsDetailsActivity details = NewsDetailsActivityTest.open("a029", "video");
        NewsDetailsActivityTest.page(details, 0);
        // Looks up the first player view in the activity, the one in the video article's block.
        JWPlayerView video = details.findViewById(R.id.jwPlayerView);
        // The block's aspect ratio reaches the player as its ConstraintLayout dimension ratio.
        assertEquals("4:3", ((ConstraintLayout.LayoutParams) video.getLayoutParams()).dimensionRatio);
        // The player's message names the key it was set up with, which shows the app handed its
        // configured licence key to the player.
        assertEquals(List.of("Invalid license key: YOUR_JW_PLAYER_LICENSE_KEY"), AppScreens.texts(video));
    }

    @Test
    public void readMoreAsksForTheArticlesCategoryNamespaceAndId() {
        // Waiting for page means the read-more box has loaded, so its request is already recorded.
        NewsDetailsActivityTest.page(NewsDetailsActivityTest.open("a001", "article"), 0);
        // The path is read-more, then the category id, the namespace and the article id, in that
        // order.
        assertTrue(mApp.newsApi().requests().contains(NewsApiServer.PREFIX + "read-more/c-vesti/" + NewsDetailsActivityTest.NS + "/a001"));
    }

    @Test
    public void aPageVideoGoesFullScreenOverTheBrowserAndBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://www.newsportal.example/video").putExtra("title", "Video");
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebChromeClient chrome = shadowOf((WebView) browser.findViewById(R.id.webView)).getWebChromeClient();
        // Recorded so the test can check that leaving full screen restores it.
        int orientation = browser.getRequestedOrientation();
        View video = new View(browser);
        // A one-element array lets the lambda record that the page's hide callback ran.
        boolean[] hidden = {false};

        // Showing the custom view attaches it to the window's decor view and lets the sensor
        // choose the orientation.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertSame(browser.getWindow().getDecorView(), video.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, browser.getRequestedOrientation());

        // Hiding must detach the view, restore the earlier orientation and notify the page through
        // its callback.
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertEquals(orientation, browser.getRequestedOrientation());
        assertTrue(hidden[0]);
    }

    /** Auth0's activity, started by this one, opens the stand-in's page (sign-in or sign-out) in the browser ... */
    private static void browse(android.app.Activity from) throws Exception {
        // Auth0's activity is built from the intent that the prompt or logout click started from
        // the given activity.
        ActivityController<AuthenticationActivity> authentication = Robolectric.buildActivity(
                AuthenticationActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        Intent[] page = new Intent[1];
        // The browser intent shows up some time after setup, so it is polled for rather than read
        // at once.
        NewsApiStandIn.waitFor(() -> (page[0] = shadowOf(authentication.get()).getNextStartedActivity()) != null);
        // Pausing and stopping stand for the browser covering Auth0's activity, which the return
        // step below expects.
        authentication.pause().stop();
        HttpsURLConnection connection = (HttpsURLConnection) new URL(page[0].getDataString()).openConnection();
        // Redirects are not followed, so the Location header, the app's callback URL, can be read
        // instead of fetched.
        connection.setInstanceFollowRedirects(false);
        String callback = connection.getHeaderField("Location");
        // ... whose redirect to the app's callback the browser hands to RedirectActivity.
        RedirectActivity redirect = Robolectric.buildActivity(RedirectActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(callback))).create().get();
        // The callback that RedirectActivity forwards is delivered to Auth0's activity as a new
        // intent, which is then restarted and resumed as on return from the browser, letting it
        // finish the sign-in or sign-out.
        authentication.newIntent(shadowOf(redirect).getNextStartedActivity()).restart().resume();
    }

    private static boolean showsWholeArticle(NewsDetailsActivity details) {
        // This sentence comes from the part of the gated article that is hidden until sign-in, so
        // its presence marks the whole text as shown.
        return NewsDetailsActivityTest.texts(NewsDetailsActivityTest.page(details, 0)).contains("Spisak potrebnih dokumenata.");
    }

    /** Opens the gated article a003, signs in from its blurred image's prompt and waits for its whole text. */
    private static NewsDetailsActivity signInFromABlurredImagesPrompt() throws Exception {
        installBrowser();
        NewsDetailsActivity details = NewsDetailsActivityTest.open("a003", "article");
        // Before the sign-in, the article must still be gated.
        assertFalse(showsWholeArticle(details));
        View prompt = null;
        for (View row : NewsDetailsActivityTest.rows(NewsDetailsActivityTest.page(details, 0))) {
            View reveal = row.findViewById(R.id.showContent);
            // The last image row with a visible reveal prompt wins; rows are created fresh by
            // rows, so visibility reflects each bind.
            if (row.findViewById(R.id.image) != null && reveal != null && reveal.getVisibility() == View.VISIBLE) {
                prompt = reveal;
            }
        }
        prompt.performClick();
        // The click started Auth0's activity from details, which browse takes over.
        browse(details);
        // Waits until the page reloads with the whole article after the sign-in.
        NewsApiStandIn.waitFor(() -> showsWholeArticle(details));
        return details;
    }

    /** The position of the list's image row whose reveal prompt has the given visibility. */
    private static int imageRow(RecyclerView list, int promptVisibility) {
        // Row indexes match adapter positions, because rows builds one bound view per item in
        // order.
        List<View> rows = NewsDetailsActivityTest.rows(list);
        for (int i = 0; i < rows.size(); i++) {
            View reveal = rows.get(i).findViewById(R.id.showContent);
            if (rows.get(i).findViewById(R.id.image) != null && reveal != null && reveal.getVisibility() == promptVisibility) {
                return i;
            }
        }
        // Thrown when no image row has a prompt with that visibility.
        throw new AssertionError("no image row");
    }

    @Test
    public void aRecycledImageRowOfABlurredImageDoesNotOpenTheImage() {
        RecyclerView open = NewsDetailsActivityTest.page(NewsDetailsActivityTest.open("a001", "article"), 0);
        RecyclerView gated = NewsDetailsActivityTest.page(NewsDetailsActivityTest.open("a003", "article"), 0);
        // In a001 the image row's prompt is gone, so binding it gives the holder an open-image
        // click handler.
        int image = imageRow(open, View.GONE);
        RecyclerView.ViewHolder holder = open.getAdapter().createViewHolder(open, open.getAdapter().getItemViewType(image));
        open.getAdapter().bindViewHolder(holder, image);

        // Rebinding that same holder to a003's blurred image row imitates RecyclerView reusing a
        // holder across items.
        gated.getAdapter().bindViewHolder(holder, imageRow(gated, View.VISIBLE));

        // performClick returns false when no click listener is set, so the second bind must have
        // removed the handler from the first.
        assertFalse(holder.itemView.performClick());
    }

    @Test
    public void aSignInFromABlurredImagesPromptShowsTheWholeArticlePlaysItsAudioAndGivesTheCommentsTheUser() throws Exception {
        NewsDetailsActivity details = signInFromABlurredImagesPrompt();
        View player = null;
        for (View row : NewsDetailsActivityTest.rows(NewsDetailsActivityTest.page(details, 0))) {
            // Keeps the last row that has a play button.
            player = row.findViewById(R.id.playPause) != null ? row : player;
        }
        player.findViewById(R.id.playPause).performClick();
        // Three seconds of looper time move playback to 00:03 of the one-minute track.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:03 / 01:00", ((TextView) player.findViewById(R.id.time)).getText().toString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentsWebViewActivity.class)
                .putExtra("url", "https://www.newsportal.example/komentari/a003").putExtra("title", "Počinje upis u škole");
        CommentsWebViewActivity comments = Robolectric.buildActivity(CommentsWebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Object bridge = shadowOf((WebView) comments.findViewById(R.id.webView)).getJavascriptInterface("ANDROID_APP");
        // After the sign-in, the config carries the user's email address, username and id ahead of
        // the login fields.
        assertEquals("{\"userEmailAddress\":\"citalac@example.com\",\"mobile_username\":\"jelena\",\"mobile_user_id\":\"auth0|1001\","
                + "\"loginUrl\":\"https://portal.example/mobile-comments-login\",\"isUserProfileComplete\":true}", bridge.getClass().getMethod("config").invoke(bridge));
    }

    @Test
    public void signingOutFromHomeAfterASignInFromABlurredImagesPromptShowsTheAccountSignedOutAndGatesTheArticleAgain() throws Exception {
        // Home is started first, so its account icon is on screen to show the change the details
        // sign-in makes.
        MainActivity main = MainShellTest.startMain();
        NewsDetailsActivity details = signInFromABlurredImagesPrompt();
        View home = AppScreens.fragment(main, HomeFragment.class).requireView();
        ImageView account = home.findViewById(R.id.account);
        // The account icon switches to its on drawable once the sign-in from the details screen
        // has finished.
        assertEquals(R.drawable.ic_account_on, shadowOf(account.getDrawable()).getCreatedFromResId());

        account.performClick();
        // Opening the account menu shows the logout button, whose click starts Auth0's activity
        // from main for browse.
        home.findViewById(R.id.logout).performClick();
        browse(main);
        // The sign-out also reaches the still-open details screen, which gates the article again.
        NewsApiStandIn.waitFor(() -> !showsWholeArticle(details));
        assertEquals(R.drawable.ic_account_off, shadowOf(account.getDrawable()).getCreatedFromResId());
    }
}
