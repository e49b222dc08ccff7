/*
 * Robolectric tests that build the app's real splash, main, login, detail, tag-list and gallery
 * screens against local HTTP(S) servers for the article API, ads, accounts and a news-widget feed.
 * The servers start once per class, and their addresses reach the app through system properties
 * that are set before any activity is built and removed afterwards. Each test drives views
 * directly, then uses the ScreenTestSupport helpers settle and waitFor to let background loads
 * finish before it checks shown texts, started intents and the ad requests the server recorded.
 * The qualifier gives every test a 400 by 1600 dp window.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.appcoral.ScreenTestSupport.find;
import static pl.lordator.android.appcoral.ScreenTestSupport.findText;
import static pl.lordator.android.appcoral.ScreenTestSupport.openArticle;
import static pl.lordator.android.appcoral.ScreenTestSupport.settle;
import static pl.lordator.android.appcoral.ScreenTestSupport.texts;
import static pl.lordator.android.appcoral.ScreenTestSupport.shownPage;
import static pl.lordator.android.appcoral.ScreenTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.branch.referral.Branch;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import pl.lordator.android.appcoral.StickyView;
import pl.lordator.android.appcoral.view.DaldetixNewsWidgetSection;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagActivity;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagIntent;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.AccountRouter;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.LoginActivity;
import pl.lordator.android.lib.apptemplate.view.ad.splash.SplashAdView;
import pl.lordator.android.lib.apptemplate.view.adapter.DetailFragmentStatePagerAdapter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.presentation.view.component.block.TagsView;
import stubs.LocalTls;
import stubs.daldetix.DaldetixServer;
import pl.lordator.android.lib.article.presentation.view.component.block.ImageBlockView;
import pl.lordator.android.lib.article.presentation.view.component.gallery.GalleryActivity;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionView;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarWithCommentsView;
import pl.lordator.android.lib.onetkonto.ioc.OnetKontoModule;
import stubs.account.AccountServer;
import stubs.onet.OnetApiServer;
import stubs.sponsoring.AdServer;

/**
 * The template app's screens on the app's own graph, against the Onet API, ad and account
 * stand-in servers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class TemplateScreensTest {

    private static OnetApiServer server;
    private static DaldetixServer daldetix;
    private static AdServer ads;
    private static AccountServer account;

    @BeforeClass
    public static void startServer() throws Exception {
        server = OnetApiServer.start(0);
        // Set before any activity is built, so the app's graph picks up the local API address when
        // it is first created.
        System.setProperty("secureBuildConfig.API_HOST", server.url());
        daldetix = DaldetixServer.start();
        System.setProperty("daldetix.baseUrl", daldetix.baseUrl());
        System.setProperty("javax.net.ssl.trustStore", LocalTls.trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", LocalTls.PASSWORD);
        ads = AdServer.start();
        System.setProperty("splash.adServerUrl", ads.csrUrl());
        System.setProperty("sponsoring.adServerUrl", ads.csrUrl());
        account = AccountServer.start(0);
        System.setProperty(OnetKontoModule.HOST_PROPERTY, account.url());
        // The authorization and token endpoint paths are appended directly to account.url().
        System.setProperty("secureBuildConfig.OKONTO_CLIENT_AUTHORIZATION_URL", account.url() + "oauth/authorize");
        System.setProperty("secureBuildConfig.OKONTO_CLIENT_TOKEN_URL", account.url() + "oauth/token");
    }

    @AfterClass
    public static void stopServer() {
        // Clears each of the nine properties set in startServer, so later test classes in the same
        // JVM do not read addresses of servers that are about to stop.
        for (String name : new String[] {"secureBuildConfig.API_HOST", "splash.adServerUrl", "sponsoring.adServerUrl", "daldetix.baseUrl",
                "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword",
                OnetKontoModule.HOST_PROPERTY, "secureBuildConfig.OKONTO_CLIENT_AUTHORIZATION_URL", "secureBuildConfig.OKONTO_CLIENT_TOKEN_URL"}) {
            System.clearProperty(name);
        }
        server.close();
        daldetix.close();
        ads.close();
        // The account server is shut down with stop(); the other three use close().
        account.stop();
    }

    @Test
    public void splashGoesOnToMainOnceConsentAndConfigAreIn() throws Exception {
        // Branch keeps its instance in a static field: one made for an earlier test's
        // Application would never answer this one.
        java.lang.reflect.Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        // Creates a fresh Branch instance bound to this test's Application after the old static
        // instance has been shut down.
        Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        Activity splash = startSplash();
        // The splash ad of the app's own settings (site, area, slot, app version) with its partner text.
        assertTrue(ads.adRequests().toString(), ads.adRequests().stream().anyMatch(q -> "blic".equals(q.get("site"))
                && "splash".equals(q.get("area")) && "splash".equals(q.get("slot0")) && "1.0".equals(q.get("ver"))));
        TextView partner = splash.findViewById(R.id.splash_partner_text);
        assertEquals("Partner", partner.getText().toString());
        assertEquals(Color.WHITE, partner.getCurrentTextColor());
        // Moves the main looper three seconds of virtual time forward, so the splash's timed steps
        // can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        List<String> started = new ArrayList<>();
        // Polls for up to ten real seconds. Each round settles for 200 ms and drains every
        // activity started so far, and the loop ends as soon as any activity has been started.
        for (long end = System.currentTimeMillis() + 10000; started.isEmpty() && System.currentTimeMillis() < end; ) {
            settle(200);
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.add(next.getComponent().getClassName());
            }
        }
        assertTrue(started.toString(), started.contains(MainActivity.class.getName()));
        // The splash finishes itself once it has handed over to the main screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void oneTapOnTheSplashAdOpensItsLinkOnce() throws Exception {
        Activity splash = startSplash();
        View ad = find(splash.getWindow().getDecorView(), SplashAdView.class);
        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState. A DOWN at 0 ms
        // and an UP at 50 ms on the same point (10, 10) make a single tap.
        ad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ad.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));

        List<String> opened = new ArrayList<>();
        // Drains every started intent, not just the first, so opening the link twice would show up
        // as a second entry and fail the check.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            opened.add(next.getDataString());
        }
        assertEquals(List.of("https://sponsor.example/splash"), opened);
    }

    @Test
    public void mainShowsTheMagazineTabAndAsksForTheSponsoringBanner() throws Exception {
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Four pages in total; only the first and the last title are checked.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("Kraj", pager.getAdapter().getPageTitle(0));
        assertEquals("Magazyn", pager.getAdapter().getPageTitle(3));
        // The list asks the ad server for the sponsoring banner of the settings' site, area and slot.
        assertTrue(ads.adRequests().toString(), ads.adRequests().stream().anyMatch(q -> "blic".equals(q.get("site"))
                && "main".equals(q.get("area")) && "flat-belkagorna".equals(q.get("slot0"))));
    }

    @Test
    public void drawerListsTheCategoriesAndOpensAbout() throws Exception {
        MainActivity main = startMain();
        RecyclerView drawer = main.findViewById(R.id.navigation_recycler_view);
        List<String> items = texts(drawer);
        // The drawer holds the account entries, the categories and About; containsAll ignores
        // order and any other items.
        assertTrue(items.toString(), items.containsAll(java.util.Arrays.asList("Account", "Log in", "Kraj", "Świat", "Sport", "About")));

        // The config's settings link opens its page of the stand-in's news site in the in-app web view.
        findText(drawer, "O aplikacji").performClick();
        // Builds the web screen from the intent that the drawer click started, so the URL checked
        // is the one the app passed on.
        Activity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The pattern accepts any port, because the local server's port is not known in advance.
        assertTrue(url, url.matches("https://127.0.0.1:\\d+/o-aplikacji"));

        findText(drawer, "About").performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        Activity aboutScreen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The About screen shows the app version, the same 1.0 the splash ad request sends as
        // "ver".
        assertNotNull(findText(aboutScreen.getWindow().getDecorView(), "1.0"));
    }

    @Test
    public void signingInFromTheDrawerShowsTheEmailAndSigningOutClearsIt() throws Exception {
        // The controller is kept rather than only its activity, so the screen can be paused and
        // resumed after sign-in.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        settle(3000);
        RecyclerView drawer = controller.get().findViewById(R.id.navigation_recycler_view);
        findText(drawer, "Log in").performClick();
        Intent loginIntent = shadowOf(controller.get()).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();

        // Plays the browser: the stand-in's sign-in page answers AppAuth's request with a code.
        Intent flow = shadowOf(login).getNextStartedActivity();
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(flow.getStringExtra("authRequest"));
        // Redirects are turned off so that the sign-in page's redirect stays visible and its
        // Location header can be read; the authorization code is taken from that header's query.
        HttpURLConnection page = (HttpURLConnection) new URL(request.toUri().toString()).openConnection();
        page.setInstanceFollowRedirects(false);
        String code = Uri.parse(page.getHeaderField("Location")).getQueryParameter("code");
        // Hands the login screen the result that AppAuth's own activity would deliver, built from
        // the original request and the code.
        shadowOf(login).receiveResult(flow, Activity.RESULT_OK,
                new AuthorizationResponse.Builder(request).setAuthorizationCode(code).build().toIntent());
        waitFor(login::isFinishing);
        assertEquals("reader@example.com", shadowOf(login).getResultIntent().getStringExtra(AccountRouter.EXTRA_USER_PROFILE));
        // Passes the login screen's result code and intent back to main under the intent that
        // started the login.
        shadowOf(controller.get()).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // Cycles main through pause and resume, as returning from the login screen does, before
        // the drawer is checked.
        controller.pause().resume();
        settle(500);
        assertNotNull(texts(drawer).toString(), findText(drawer, "reader@example.com"));

        // Signing out must remove the account email from the drawer and bring back the "Log in"
        // entry.
        findText(drawer, "Log out").performClick();
        settle(500);
        assertNull(findText(drawer, "reader@example.com"));
        assertNotNull(findText(drawer, "Log in"));
    }

    @Test
    public void tappedArticleOpensInTheDetailPagerAndSwipingShowsTheNextOne() throws Exception {
        DetailActivity detail = openArticle("Sejm przyjął budżet na przyszły rok");
        settle(2000);
        // Facebook comments carry the app id that the app declares.
        assertTrue(detail.facebookComments.createFacebookCommentHtmlFromUrl(detail.getAssets(), "http://127.0.0.1/kraj/a1", "")
                .contains("appId=0000000000000000"));
        ViewPager pager = detail.findViewById(R.id.detail_pager);
        DetailFragmentStatePagerAdapter adapter = (DetailFragmentStatePagerAdapter) pager.getAdapter();
        // At least two pages are needed so that the swipe below has a next page to move to.
        assertTrue(adapter.getCount() >= 2);
        assertEquals("a1", adapter.getDetailModel(pager.getCurrentItem()).getArticleUuid());
        assertTrue(texts(pager).toString(), texts(pager).contains("Sejm przyjął budżet na przyszły rok"));

        // Passing false jumps straight to the next page without a scroll animation.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        settle(1000);
        assertEquals("a2", adapter.getDetailModel(pager.getCurrentItem()).getArticleUuid());
        assertTrue(texts(pager).contains("Nowa linia tramwajowa w Krakowie"));
        // The pages are the list's articles, each once, in list order (its two pages: a1 a2, a3 a5).
        List<String> pages = new ArrayList<>();
        // Reads the article id of every page the adapter holds, in page order.
        for (int i = 0; i < adapter.getCount(); i++) {
            pages.add(adapter.getDetailModel(i).getArticleUuid());
        }
        assertEquals(List.of("a1", "a2", "a3", "a5"), pages);
    }

    @Test
    public void detailsLoadedBeforeTheShownOneKeepItShownOnItsNewPage() throws Exception {
        DetailActivity detail = openArticle("Nowa linia tramwajowa w Krakowie");
        ViewPager pager = detail.findViewById(R.id.detail_pager);
        DetailFragmentStatePagerAdapter adapter = (DetailFragmentStatePagerAdapter) pager.getAdapter();
        // As the presenter does with a previous page: prepend it, then select the same article.
        detail.addDetails(List.of(adapter.getDetailModel(adapter.getCount() - 1)), DetailPagerPresenter.InsertMode.BEFORE);
        detail.selectDetail(pager.getCurrentItem() + 1);
        settle(2000);
        DetailModel shown = adapter.getDetailModel(pager.getCurrentItem());
        assertEquals("a2", shown.getArticleUuid());
        // The fragment built for the selected page must be for the same article, with its id made
        // as articleUuid + ":" + serviceUuid.
        assertEquals(shown.getArticleUuid() + ":" + shown.getServiceUuid(),
                ((ArticleFragment) adapter.instantiateItem(pager, pager.getCurrentItem())).getArticleId());
    }

    @Test
    public void appLinkToAnArticleWithoutItsIdClosesTheDetailScreen() {
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("blicapp://article"))).setup().get();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void articleWhoseHeaderImageLacksItsOriginalAddressShowsWithItsText() throws Exception {
        DetailActivity detail = openArticle("Nowa linia tramwajowa w Krakowie");
        ViewPager pager = detail.findViewById(R.id.detail_pager);
        // Moves one page on from the tapped article to the next one in the list.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        settle(2000);
        // a3's header image has no originalUrl.
        assertTrue(texts(shownPage(detail)).toString(),
                texts(shownPage(detail)).contains("Nad Bałtykiem termometry pokazały ponad trzydzieści stopni."));
    }

    @Test
    public void articleShowsItsTagsAndATagOpensItsList() throws Exception {
        DetailActivity detail = openArticle("Nowa linia tramwajowa w Krakowie");
        TextView tags = null;
        // Visits the tag views in tree order; the last TextView whose text contains "TRANSPORT" is
        // the one kept.
        for (TagsView view : views(detail.getWindow().getDecorView(), TagsView.class)) {
            for (TextView text : views(view, TextView.class)) {
                tags = text.getText().toString().contains("TRANSPORT") ? text : tags;
            }
        }
        // If no tag text matched, tags is still null here and the test fails with a
        // NullPointerException.
        Spanned text = (Spanned) tags.getText();
        // Clicks the first clickable span in the tag text, as a tap on the first tag would.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(tags);

        Intent tagList = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewsListFromTagActivity.class.getName(), tagList.getComponent().getClassName());
        NewsListFromTagIntent read = new NewsListFromTagIntent();
        // Reads the started intent's extras back into NewsListFromTagIntent and checks the query
        // built from them.
        read.readFromExtra(tagList);
        assertEquals("transport:s1", read.buildQuery());
    }

    @Test
    public void articleShowsTheDaldetixSection() throws Exception {
        // Robolectric starts no content provider; on a device Picasso's own hands it its context.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.makonda.blic.com.squareup.picasso");
        DetailActivity detail = openArticle("Nowa linia tramwajowa w Krakowie");
        waitFor(() -> views(detail.getWindow().getDecorView(), DaldetixNewsWidgetSection.class).stream()
                .anyMatch(section -> texts(section).contains("Grad dobija novi park uz reku")));
    }

    @Test
    public void switchingTabsOnMainLoadsTheStickyAdOfEachCategory() throws Exception {
        // Turns on ad fill for this test only; the finally block turns it off again so later tests
        // keep the default.
        MobileAds.setStandInFill(true);
        try {
            MainActivity main = startMain();
            StickyView sticky = main.findViewById(R.id.sticky_view);
            TabLayout tabs = main.findViewById(R.id.tabs);
            ViewPager pager = main.findViewById(R.id.view_pager);
            List<String> units = new ArrayList<>();
            // Goes through the first three of main's category tabs, selecting each one in turn.
            for (int tab = 0; tab < 3; tab++) {
                tabs.getTabAt(tab).select();
                // The pager's scroll to the page runs its course; Robolectric draws no frames, so
                // the two that end it are drawn here.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                pager.computeScroll();
                pager.computeScroll();
                settle(300);
                // Records the sticky ad's unit id after each tab switch, so the list keeps tab
                // order.
                units.add(sticky.adView.getAdUnitId());
            }
            // The ad unit names the category's ad area.
            assertEquals(List.of("/0000000/blic/kraj/sticky", "/0000000/blic/swiat/sticky", "/0000000/blic/sport/sticky"), units);
            assertEquals(View.VISIBLE, sticky.getVisibility());
        } finally {
            MobileAds.setStandInFill(false);
        }
    }

    /**
     * Depth-first, pre-order walk that includes the starting view itself. Matches come back in
     * tree order, parents before their children; a view that is not a ViewGroup yields at most
     * itself.
     */
    private static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    @Test
    public void galleryImageOfAnArticleOpensTheGalleryOfItsImages() throws Exception {
        DetailActivity detail = openArticle("Nowa linia tramwajowa w Krakowie");
        // Taps the first image block found on the page currently shown.
        find(shownPage(detail), ImageBlockView.class).performClick();

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        settle(500);
        ViewPager pager = gallery.findViewById(R.id.pager);
        // The adapter holds two pages, one for each gallery image of the article.
        assertEquals(2, pager.getAdapter().getCount());
        // Both pages are made, each sized to its image.
        assertEquals(2, pager.getChildCount());
    }

    @Test
    public void articleShowsTheOtherArticlesOfItsListAsRelated() throws Exception {
        DetailActivity detail = openArticle("Nowa linia tramwajowa w Krakowie");

        List<String> related = texts(find(shownPage(detail), RelatedSectionView.class));
        assertTrue(related.toString(), related.containsAll(java.util.Arrays.asList(
                "Sejm przyjął budżet na przyszły rok", "Rekordowe upały nad morzem")));
    }

    @Test
    public void commentsButtonShowsTheSitesCountAndOpensTheArticlesComments() throws Exception {
        DetailActivity detail = openArticle("Nowa linia tramwajowa w Krakowie");
        View socialBar = find(shownPage(detail), SocialBarWithCommentsView.class);
        assertEquals("3 komentara", ((TextView) socialBar.findViewById(R.id.comments_text)).getText().toString());

        socialBar.findViewById(R.id.comments_view).performClick();
        Intent comments = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), comments.getComponent().getClassName());
        // The comments page's HTML carries the article's id in JSON, here "articleId":"a2".
        assertTrue(comments.getStringExtra("extra_html").contains("\"articleId\":\"a2\""));
    }

    private static MainActivity startMain() throws InterruptedException {
        // Starts main the same way the app does, through MainActivity.createIntent, and then gives
        // its loads three seconds.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        settle(3000);
        return main;
    }

    private static Activity startSplash() throws InterruptedException {
        // Uses the manifest's launcher intent, so the splash starts exactly as it would from the
        // device's launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Waits until the "Partner" text appears, which the splash test above reads as the splash
        // ad's partner label.
        waitFor(() -> findText(splash.getWindow().getDecorView(), "Partner") != null);
        return splash;
    }
}
