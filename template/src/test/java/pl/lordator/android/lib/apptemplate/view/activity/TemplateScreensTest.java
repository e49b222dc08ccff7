package pl.lordator.android.lib.apptemplate.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.appcoral.ScreenTestSupport.findText;
import static pl.lordator.android.appcoral.ScreenTestSupport.settle;
import static pl.lordator.android.appcoral.ScreenTestSupport.texts;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import io.branch.referral.Branch;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.adapter.DetailFragmentStatePagerAdapter;
import stubs.onet.OnetApiServer;

/**
 * The template app's screens on the app's own graph, against the Onet API stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class TemplateScreensTest {

    private static OnetApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = OnetApiServer.start(0);
        System.setProperty("secureBuildConfig.API_HOST", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("secureBuildConfig.API_HOST");
        server.close();
    }

    @Test
    public void splashGoesOnToMainOnceConsentAndConfigAreIn() throws Exception {
        // Branch keeps its instance in a static field: one made for an earlier test's
        // Application would never answer this one.
        java.lang.reflect.Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();

        List<String> started = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 10000; started.isEmpty() && System.currentTimeMillis() < end; ) {
            settle(200);
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.add(next.getComponent().getClassName());
            }
        }
        assertTrue(started.toString(), started.contains(MainActivity.class.getName()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void drawerListsTheCategoriesAndOpensAbout() throws Exception {
        MainActivity main = startMain();
        RecyclerView drawer = main.findViewById(R.id.navigation_recycler_view);
        List<String> items = texts(drawer);
        assertTrue(items.toString(), items.containsAll(java.util.Arrays.asList("Kraj", "Świat", "Sport", "About")));

        findText(drawer, "About").performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        Robolectric.buildActivity(AboutActivity.class, about).setup();
    }

    @Test
    public void tappedArticleOpensInTheDetailPagerAndSwipingShowsTheNextOne() throws Exception {
        MainActivity main = startMain();
        findText(main.findViewById(R.id.view_pager), "Sejm przyjął budżet na przyszły rok").performClick();
        settle(500);
        Intent detailIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, detailIntent).setup().get();
        settle(5000);
        ViewPager pager = detail.findViewById(R.id.detail_pager);
        DetailFragmentStatePagerAdapter adapter = (DetailFragmentStatePagerAdapter) pager.getAdapter();
        assertTrue(adapter.getCount() >= 2);
        assertEquals("a1", adapter.getDetailModel(pager.getCurrentItem()).getArticleUuid());
        assertTrue(texts(pager).toString(), texts(pager).contains("Sejm przyjął budżet na przyszły rok"));

        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        settle(1000);
        assertEquals("a2", adapter.getDetailModel(pager.getCurrentItem()).getArticleUuid());
        assertTrue(texts(pager).contains("Nowa linia tramwajowa w Krakowie"));
    }

    private static MainActivity startMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        settle(3000);
        return main;
    }
}
