/*
 * Runs the start flow, the main shell's tabs and drawer, the Sport section and its drawer, About,
 * push settings, consent and mourning mode from their real screens. A fresh AppScreens is created
 * and closed around each test, and the consent choice is cleared after each test. Taps in the
 * drawers go through tap(), which draws about a second of frames so drawer slides finish.
 * startMain() is public and checks that Splash opens Main and finishes. Expected tab names, pages
 * and texts come from the configuration the news server returns.
 */
package cubes.blic.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.onesignal.OneSignal;
import com.sourcepoint.cmplibrary.SpConsentLib;

import cubes.blic.NewsApiStandIn;
import cubes.blic.R;
import cubes.blic.ads.AdsManager;
import cubes.blic.data.source.remote.networking.NewsApiConfig;
import cubes.blic.domain.AppInfoUtils;
import cubes.blic.screens.AppScreens;
import cubes.blic.screens.about_app.AboutAppActivity;
import cubes.blic.screens.main.home.HomeFragment;
import cubes.blic.screens.main.sport_latest.SportLatestFragment;
import cubes.blic.screens.news_details.NewsDetailsActivity;
import cubes.blic.screens.news_details.NewsDetailsActivityTest;
import cubes.blic.screens.settings.SettingsActivity;
import cubes.blic.screens.splash.SplashActivity;
import cubes.blic.screens.update_available.UpdateAvailableDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Start, main shell, drawer, about, push settings and consent, run from their screens. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    /**
     * New for every test; closed in tearDown.
     */
    private AppScreens mApp;

    @Before
    public void setUp() throws Exception {
        mApp = new AppScreens();
    }

    @After
    public void tearDown() {
        // The consent choice is static; clearing it keeps consentDecidesWhetherAdsAreAllowed from
        // affecting later tests.
        SpConsentLib.setUserChoice(null);
        mApp.close();
    }

    private static Intent next() {
        // Robolectric removes the intent it returns, so each call yields the next started
        // activity, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static MainActivity startMain() {
        SplashActivity splash = AppScreens.start(SplashActivity.class, new Intent());
        Intent main = next();
        // Checks that Splash starts Main and finishes itself before Main is started from that same
        // intent.
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return AppScreens.start(MainActivity.class, main);
    }

    @Test
    public void aRequiredUpdateShowsOneDialogAlsoWhenTheStartIsLeftAndReturnedTo() {
        // One above the installed version code, marked as required.
        mApp.newsApi().releaseVersion(new AppInfoUtils().getVersionCode() + 1, true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        AppScreens.settle();
        // Leaves the start screen and returns to it, which runs the start and resume steps a
        // second time.
        controller.pause().stop().restart().start().resume();
        AppScreens.settle();

        // Returning must not add a second dialog, so exactly one UpdateAvailableDialog is
        // expected.
        long dialogs = controller.get().getSupportFragmentManager().getFragments().stream().filter(UpdateAvailableDialog.class::isInstance).count();
        assertEquals(1, dialogs);
    }

    @Test
    public void startGoesFromSplashToMainWithTheHomeTabsFromConfiguration() {
        MainActivity main = startMain();

        TabLayout tabs = AppScreens.fragment(main, HomeFragment.class).requireView().findViewById(R.id.tabLayout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.addAll(AppScreens.texts(tabs.getTabAt(i).getCustomView()));
        }
        // Six names for seven tabs: tab 4, Zabava's logo tab, shows no visible text.
        assertEquals(List.of("Naslovna", "Vesti", "Politika", "Ekonomija", "Izbori", "Žena"), names);
        assertEquals(7, tabs.getTabCount());
    }

    /** Taps the drawer row that shows this text, then lets the screens and the drawer settle. */
    private static void choose(View menu, String text) {
        View row = menu;
        for (View view : AppScreens.views(menu)) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) row = view;
        }
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row);
    }

    /** Taps the view, then lets the screens settle and draws the frames of the drawers' slides. */
    private static void tap(View view) {
        // Clicks first, then settles, so answers and screen changes land before the frames are
        // drawn.
        view.performClick();
        AppScreens.settle();
        View root = view.getRootView();
        // The bitmap is sized to the root, so the root must already be laid out with a nonzero
        // width and height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Fifty frames, with the looper clock advanced 20 ms before each, so about a second of
        // slide is drawn, enough for the drawer to finish moving.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            root.draw(canvas);
        }
    }

    private static int page(View section) {
        // The index of the section's current page.
        return ((ViewPager2) section.findViewById(R.id.viewPager2)).getCurrentItem();
    }

    @Test
    public void afterABackPressOnHomeTheNextBackPressStillClosesTheDrawer() {
        MainActivity main = startMain();
        // A back press on Home comes before the drawer is opened; after it, the next back press
        // must still close the drawer.
        main.getOnBackPressedDispatcher().onBackPressed();
        tap(main.findViewById(R.id.menu));

        main.getOnBackPressedDispatcher().onBackPressed();
        // Draws the frames of the drawer's slide.
        View root = main.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            root.draw(canvas);
        }
        assertFalse(main.isDrawerOpened());
    }

    @Test
    public void aBackPressOnTheHomeOfARecreatedMainLeavesWithoutReloadingHome() {
        AppScreens.start(SplashActivity.class, new Intent());
        // Main is built from the intent Splash started and then recreated, as after a
        // configuration change.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next()).setup();
        AppScreens.settle();
        controller.recreate();
        AppScreens.settle();
        // The HomeFragment of the recreated Main.
        HomeFragment home = AppScreens.fragment(controller.get(), HomeFragment.class);

        controller.get().getOnBackPressedDispatcher().onBackPressed();
        AppScreens.settle();
        // The same HomeFragment is still added after the back press, so Home was not replaced or
        // loaded again.
        assertTrue(home.isAdded());
    }

    @Test
    public void drawerListsTheCategoriesAndAChosenOneShowsInHomeWithTheDrawerClosed() {
        MainActivity main = startMain();
        tap(main.findViewById(R.id.menu));
        assertTrue(main.isDrawerOpened());

        List<String> texts = AppScreens.texts(main.findViewById(R.id.menuFragment));
        assertTrue(texts.toString(), texts.containsAll(List.of("Naslovna", "Vesti", "Politika", "Ekonomija")));

        choose(main.findViewById(R.id.menuFragment), "Politika");
        assertFalse(main.isDrawerOpened());
        // Politika is the third tab (Naslovna 0, Vesti 1, Politika 2), so choosing it selects page
        // 2.
        assertEquals(2, page(AppScreens.fragment(main, HomeFragment.class).requireView()));
    }

    /** Waits, frame by frame, until Home's current page lists this title. */
    private static void showsInHome(MainActivity main, String title) {
        ViewPager2 pager = AppScreens.fragment(main, HomeFragment.class).requireView().findViewById(R.id.viewPager2);
        NewsApiStandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return AppScreens.texts(((RecyclerView) pager.getChildAt(0)).getLayoutManager()
                    .findViewByPosition(pager.getCurrentItem())).contains(title);
        });
    }

    @Test
    public void theLogoCategoryChosenFromItsHomeTabAndFromTheDrawerShowsItsList() {
        MainActivity main = startMain();
        View home = AppScreens.fragment(main, HomeFragment.class).requireView();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Ekonomija is selected first, so the logo tab is reached from the tab next to it.
        tap(tabs.getTabAt(3).view);
        tap(tabs.getTabAt(4).view); // Zabava's logo tab, next to Ekonomija's
        showsInHome(main, "Premijera filma u bioskopima");

        tap(tabs.getTabAt(0).view);
        assertEquals(0, page(home));
        tap(main.findViewById(R.id.menu));
        // The drawer row is the parent of the last view with the logo id.
        View logoRow = null;
        for (View view : AppScreens.views(main.findViewById(R.id.menuFragment))) {
            if (view.getId() == R.id.logo) logoRow = (View) view.getParent();
        }
        tap(logoRow);
        showsInHome(main, "Premijera filma u bioskopima");
    }

    @Test
    public void onlyTheSelectedHomeTabShowsItsUnderlineInAColourThatShowsOnTheTabBar() {
        MainActivity main = startMain();
        TabLayout tabs = AppScreens.fragment(main, HomeFragment.class).requireView().findViewById(R.id.tabLayout);
        // The tab bar's own fill colour, which each underline must differ from.
        int bar = ((MaterialShapeDrawable) tabs.getBackground()).getFillColor().getDefaultColor();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View underline = tabs.getTabAt(i).getCustomView().findViewById(R.id.underline);
            // An underline is visible exactly when its tab is the selected one.
            assertEquals(i == tabs.getSelectedTabPosition(), underline.getVisibility() == View.VISIBLE);
            int colour = ((ColorDrawable) underline.getBackground()).getColor();
            // Every underline is fully opaque and has a colour different from the bar, including
            // the hidden ones.
            assertTrue(Color.alpha(colour) == 0xFF && colour != bar);
        }
    }

    @Test
    public void theDrawerHeaderShowsALogoInAnotherColourThanTheHeader() {
        MainActivity main = startMain();
        int header = ((ColorDrawable) main.findViewById(R.id.menuHeader).getBackground()).getColor();
        Bitmap logo = ((BitmapDrawable) ((ImageView) main.findViewById(R.id.menuLogo)).getDrawable()).getBitmap();
        // A pixel at the horizontal centre, two rows from the top of the logo, must differ from
        // the header colour.
        assertNotEquals(header, logo.getPixel(logo.getWidth() / 2, 2));
    }

    /** Main on its Sport section, with the section's own drawer open. */
    private static View sportWithItsDrawerOpen(MainActivity main) {
        // The sportal button opens the Sport section; its menu button opens the section's own
        // drawer at the start edge.
        tap(main.findViewById(R.id.sportal));
        View sport = AppScreens.fragment(main, SportLatestFragment.class).requireView();
        tap(sport.findViewById(R.id.menu));
        assertTrue(((DrawerLayout) sport.findViewById(R.id.drawerLayout)).isDrawerOpen(GravityCompat.START));
        return sport;
    }

    @Test
    public void aCategoryChosenInTheSportDrawerShowsInTheSportTabsAndThatDrawerCloses() {
        MainActivity main = startMain();
        View sport = sportWithItsDrawerOpen(main);

        choose(sport.findViewById(R.id.menuFragmentContainer), "Tenis");
        assertFalse(((DrawerLayout) sport.findViewById(R.id.drawerLayout)).isDrawerOpen(GravityCompat.START));
        // The fragment still shows Sport, and Tenis is its page 2.
        assertTrue(AppScreens.fragment(main, SportLatestFragment.class).isSport());
        assertEquals(2, page(sport));
    }

    @Test
    public void theSportDrawersPrivacyPageOpensOnTheFirstCommitsPathAtTheSettingsHost() {
        MainActivity main = startMain();
        View sport = sportWithItsDrawerOpen(main);

        choose(sport.findViewById(R.id.menuFragmentContainer), "Pravila privatnosti");
        assertFalse(((DrawerLayout) sport.findViewById(R.id.drawerLayout)).isDrawerOpen(GravityCompat.START));
        Intent intent = next();
        // The details intent carries the API URL for this single article, built from the base URL.
        assertEquals(NewsApiConfig.getBaseUrl() + "sindef/0ev266y1-e005-5r02-y59k-90y0a102o2be/dmojvzu/MAEZ_DJG_SIY",
                intent.getStringExtra("selectedApiUrl"));
        NewsDetailsActivity details = AppScreens.start(NewsDetailsActivity.class, intent);
        // The details screen shows the page fetched from that URL.
        assertTrue(AppScreens.texts(details.findViewById(R.id.viewPager2)).contains("Politika privatnosti"));
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutAppActivity about = AppScreens.start(AboutAppActivity.class, new Intent());
        assertEquals("4.6.0-google", ((TextView) about.findViewById(R.id.appVersion)).getText().toString());
    }

    @Test
    public void pushToggleOffGoesToSystemSettingsAndTheSubscriptionFollows() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // With system notifications on, the subscription starts opted in.
        shadowOf(notifications).setNotificationsEnabled(true);
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertTrue(OneSignal.getUser().getPushSubscription().getOptedIn());

        ((SwitchCompat) controller.get().findViewById(R.id.toggleNotification)).setChecked(false);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next().getAction());

        shadowOf(notifications).setNotificationsEnabled(false);
        // Resuming makes the screen reread the system setting, which is now off, and the
        // subscription follows it.
        controller.pause().resume();
        assertFalse(OneSignal.getUser().getPushSubscription().getOptedIn());
    }

    @Test
    public void consentDecidesWhetherAdsAreAllowed() {
        // The choice is read when Splash starts and sets AdsManager's static adsAllowed flag, so
        // each start reflects the choice set just before it.
        SpConsentLib.setUserChoice(true);
        AppScreens.start(SplashActivity.class, new Intent());
        assertTrue(AdsManager.adsAllowed);

        SpConsentLib.setUserChoice(false);
        AppScreens.start(SplashActivity.class, new Intent());
        assertFalse(AdsManager.adsAllowed);
    }

    @Test
    public void mourningDayFromConfigurationDarkensMainAndArticles() {
        // The configuration turns mourning mode on before the app starts.
        mApp.newsApi().mourningDay(true);
        MainActivity main = startMain();
        // The status bar and the article toolbar both take this same dark colour.
        assertEquals(0xFF121010, main.getWindow().getStatusBarColor());

        NewsDetailsActivity details = NewsDetailsActivityTest.open("a001", "article");
        assertEquals(0xFF121010, ((ColorDrawable) details.findViewById(R.id.toolbar).getBackground()).getColor());
    }
}
