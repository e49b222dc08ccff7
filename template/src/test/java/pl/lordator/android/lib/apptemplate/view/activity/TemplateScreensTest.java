package pl.lordator.android.lib.apptemplate.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubs.onet.OnetApiServer;

/**
 * The template app's screens on the app's own graph, against the Onet API stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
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
    public void mainShowsOneTabPerCategoryOfTheConfig() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        settle(3000);
        ViewPager pager = controller.get().findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Kraj", pager.getAdapter().getPageTitle(0));
        assertEquals("Sport", pager.getAdapter().getPageTitle(2));
    }

    /** Runs the main looper for a while, so network answers and posted work are handled. */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
