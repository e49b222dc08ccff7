/*
 * Robolectric tests of DaldetixNewsWidget against a DaldetixServer that is started for each test
 * and reached through the daldetix.baseUrl system property. Each test builds the widget with
 * show(), waits for the server's first load report, then checks the widget's children, their texts
 * and the reports the server recorded. The first test keeps ads off and clicks an article. The
 * second turns ads on and checks the box shown in place of an ad that was not filled.
 */
package daldetix.newswidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static cubes.blic.NewsApiStandIn.waitFor;
import static cubes.blic.screens.AppScreens.texts;

import android.app.Activity;
import android.widget.LinearLayout;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.daldetix.DaldetixServer;

@RunWith(RobolectricTestRunner.class)
public class DaldetixNewsWidgetTest {
    private DaldetixServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The server has to run before its URL can be put in the property, and both happen before
        // show() builds any widget.
        server = DaldetixServer.start();
        System.setProperty("daldetix.baseUrl", server.baseUrl());
        // On a device Picasso's provider (from its AAR manifest) hands Picasso the context.
        Robolectric.setupContentProvider(PicassoProvider.class);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Cleared so that a later test in the same JVM does not inherit this server's URL.
        System.clearProperty("daldetix.baseUrl");
        server.close();
    }

    /**
     * One flag turns both ad networks on or off, and each string the listener receives is added to
     * clicked.
     */
    private DaldetixNewsWidget show(boolean adsEnabled, List<String> clicked) {
        DaldetixNewsWidget widget = new DaldetixNewsWidget(activity);
        widget.setConfiguration(new DaldetixNewsWidget.Config.Builder().setId("rasAbl1")
                .setFacebookAdsEnabled(adsEnabled).setGoogleAdsEnabled(adsEnabled).build());
        widget.setListener(clicked::add);
        LinearLayout root = new LinearLayout(activity);
        activity.setContentView(root);
        root.addView(widget);
        return widget;
    }

    @Test
    public void showsTheServersBoxesAndSendsOneLoadReport() throws Exception {
        List<String> clicked = new ArrayList<>();
        DaldetixNewsWidget widget = show(false, clicked);
        waitFor(() -> !server.loadReports().isEmpty());

        // Header, four article boxes, the ad slot (its replacement box, ads being off), footer.
        assertEquals(7, widget.getChildCount());
        assertEquals(List.of("Preporuka za Vas", "Grad dobija novi park uz reku", "Počinje letnji festival muzike",
                "Saveti za uštedu struje zimi", "Domaći tim osvojio turnir", "Nova linija gradskog prevoza", "by Daldetix"),
                texts(widget));
        assertEquals(1, server.loadReports().size());
        assertEquals("rasAbl1", server.loadReports().get(0).get("wid"));

        // Child 1 is the first article box under the header, and its click should reach both the
        // listener and the server.
        widget.getChildAt(1).performClick();
        waitFor(() -> !server.clickReports().isEmpty());
        assertTrue(clicked.get(0).endsWith("/vesti/grad/novi-park"));
        assertEquals("rasAbl1-1", server.clickReports().get(0).get("click_id"));
        assertTrue(server.errorReports().isEmpty());
    }

    @Test
    public void anUnfilledAdIsReplacedInItsOwnSlotAndReportedOnce() throws Exception {
        DaldetixNewsWidget widget = show(true, new ArrayList<>());
        waitFor(() -> !server.loadReports().isEmpty());

        assertEquals(7, widget.getChildCount());
        // These indexes hold the same titles as with ads off, so the replacement box took the
        // slot's place without moving its neighbours.
        assertEquals("Saveti za uštedu struje zimi", texts(widget.getChildAt(3)).get(0));
        assertEquals("Nova linija gradskog prevoza", texts(widget.getChildAt(5)).get(0));
        assertEquals(1, server.loadReports().size());
        // The single load report's ad_data is expected to carry prikazan_oglas as false.
        assertTrue(server.loadReports().get(0).get("ad_data").contains("\"prikazan_oglas\":false"));
    }
}
