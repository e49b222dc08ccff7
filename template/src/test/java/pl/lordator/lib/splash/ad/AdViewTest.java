/*
 * Robolectric tests of the splash AdView against an AdServer whose CSR URL is passed through the
 * splash.adServerUrl system property. show() builds the view in a fresh activity, records each
 * AdViewListener callback as a string in events, and starts the load for the given area with the
 * splash slot. The first test follows one campaign through partner text, touch hit-testing,
 * display time and impression. The second test checks the empty and failed outcomes and that
 * nothing is reported after them.
 */
package pl.lordator.lib.splash.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.appcoral.ScreenTestSupport.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import pl.lordator.lib.splash.ad.internal.network.AdUrlBuilder;
import stubs.sponsoring.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AdViewTest {
    private AdServer server;
    /**
     * Each callback adds one entry in call order, so tests can compare whole sequences such as
     * "empty" then "failed".
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AdServer.start();
        // Cleared in tearDown, so no later test reads this server's address.
        System.setProperty("splash.adServerUrl", server.csrUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty("splash.adServerUrl");
        server.close();
    }

    private AdView show(String area) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdView view = new AdView(activity);
        view.setAdViewListener(new AdViewListener() {
            @Override
            public void onPartnerTextUpdate(String text, String color) {
                events.add("partner " + text + " " + color);
            }

            @Override
            public void onAdViewEmpty() {
                events.add("empty");
            }

            @Override
            public void onAdViewDownloadFailed() {
                events.add("failed");
            }

            @Override
            public void onDisplayCompleted() {
                events.add("completed");
            }

            @Override
            public void onAdClick(String clickUrl) {
                events.add("click " + clickUrl);
            }
        });
        AdUrlBuilder builder = new AdUrlBuilder("blic", area, "1.0", activity);
        builder.setSlot("splash");
        view.initialize(builder);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // MATCH_PARENT in both directions gives the view the activity's full size, and the
        // banner's centring in the touch checks is measured against that size.
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private static boolean touch(AdView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN is sent. dispatchTouchEvent's return value tells whether the view
        // took the touch.
        return view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void showsTheCampaignForItsTimeWithPartnerTextClickAndImpression() throws Exception {
        // Stored consents go out with the request, numbers included.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("RingPublishing_Consents", "{\"gdpr\":1}").commit();
        AdView view = show("splash");
        waitFor(() -> !events.isEmpty());
        assertEquals(List.of("partner Partner #FFFFFF"), events);
        // The numeric gdpr consent 1 reaches the server as the string "1".
        assertEquals("1", server.adRequests().get(0).get("gdpr"));

        // The banner is fitted into the view, centred: a touch at the centre clicks, one at the
        // top-left corner (outside the 9:16 banner in a wider view) is passed on.
        assertTrue(touch(view, view.getWidth() / 2f, view.getHeight() / 2f));
        assertFalse(touch(view, 1, 1));
        // Only the centre touch produced a click. It sits at index 1, right after the partner
        // entry.
        assertEquals("click https://sponsor.example/splash", events.get(1));

        // After 2,900 ms of looper time nothing new has been reported, and another 200 ms (3,100
        // ms in all) brings onDisplayCompleted. The display time therefore lies between those two
        // values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_900));
        assertEquals(2, events.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("completed", events.get(2));
        // Polled for, because the impression reaches the server some time after the events above.
        waitFor(() -> !server.impressions().isEmpty());
        assertEquals(List.of("splash-720x1280"), server.impressions());
    }

    @Test
    public void reportsNoCampaignAndAFailedDownload() throws Exception {
        // No campaign exists for the sport area, which is reported as "empty".
        show("sport");
        waitFor(() -> !events.isEmpty());
        // Closing the server before the second show makes its download fail, so "failed" follows
        // "empty".
        server.close();
        show("splash");
        waitFor(() -> events.size() == 2);
        assertEquals(List.of("empty", "failed"), events);
        // The download timeout after a finished download reports nothing more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(2, events.size());
    }
}
