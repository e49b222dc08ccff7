package cubes.blic.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.tabs.TabLayout;
import com.onesignal.OneSignal;
import com.sourcepoint.cmplibrary.SpConsentLib;

import cubes.blic.R;
import cubes.blic.ads.AdsManager;
import cubes.blic.screens.AppScreens;
import cubes.blic.screens.about_app.AboutAppActivity;
import cubes.blic.screens.main.home.HomeFragment;
import cubes.blic.screens.news_details.NewsDetailsActivity;
import cubes.blic.screens.news_details.NewsDetailsActivityTest;
import cubes.blic.screens.settings.SettingsActivity;
import cubes.blic.screens.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

/** Start, main shell, drawer, about, push settings and consent, run from their screens. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    private AppScreens mApp;

    @Before
    public void setUp() throws Exception {
        mApp = new AppScreens();
    }

    @After
    public void tearDown() {
        SpConsentLib.setUserChoice(null);
        mApp.close();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static MainActivity startMain() {
        SplashActivity splash = AppScreens.start(SplashActivity.class, new Intent());
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return AppScreens.start(MainActivity.class, main);
    }

    @Test
    public void startGoesFromSplashToMainWithTheHomeTabsFromConfiguration() {
        MainActivity main = startMain();

        TabLayout tabs = AppScreens.fragment(main, HomeFragment.class).requireView().findViewById(R.id.tabLayout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.addAll(AppScreens.texts(tabs.getTabAt(i).getCustomView()));
        }
        assertEquals(List.of("Naslovna", "Vesti", "Politika", "Ekonomija", "Izbori", "Žena"), names);
        assertEquals(7, tabs.getTabCount());
    }

    @Test
    public void drawerListsTheCategories() {
        MainActivity main = startMain();
        main.findViewById(R.id.menu).performClick();
        AppScreens.settle();

        List<String> texts = AppScreens.texts(main.findViewById(R.id.menuFragment));
        assertTrue(texts.toString(), texts.containsAll(List.of("Naslovna", "Vesti", "Politika", "Ekonomija")));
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
        shadowOf(notifications).setNotificationsEnabled(true);
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertTrue(OneSignal.getUser().getPushSubscription().getOptedIn());

        ((SwitchCompat) controller.get().findViewById(R.id.toggleNotification)).setChecked(false);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next().getAction());

        shadowOf(notifications).setNotificationsEnabled(false);
        controller.pause().resume();
        assertFalse(OneSignal.getUser().getPushSubscription().getOptedIn());
    }

    @Test
    public void consentDecidesWhetherAdsAreAllowed() {
        SpConsentLib.setUserChoice(true);
        AppScreens.start(SplashActivity.class, new Intent());
        assertTrue(AdsManager.adsAllowed);

        SpConsentLib.setUserChoice(false);
        AppScreens.start(SplashActivity.class, new Intent());
        assertFalse(AdsManager.adsAllowed);
    }

    @Test
    public void mourningDayFromConfigurationDarkensMainAndArticles() {
        mApp.newsApi().mourningDay(true);
        MainActivity main = startMain();
        assertEquals(0xFF121010, main.getWindow().getStatusBarColor());

        NewsDetailsActivity details = NewsDetailsActivityTest.open("a001", "article");
        assertEquals(0xFF121010, ((ColorDrawable) details.findViewById(R.id.toolbar).getBackground()).getColor());
    }
}
