/*
 * Checks that a SplashAdView fetches its campaign from a local AdServer, reports the campaign's
 * partner text first, and reports completion once its display time has passed. setUp starts the
 * server and puts its URL into the "splash.adServerUrl" system property before the view exists.
 * tearDown clears the property and then closes the server. Each listener callback is recorded as
 * one string in events, so a single list comparison checks both which callbacks fired and in what
 * order.
 */
package pl.lordator.android.lib.apptemplate.view.ad.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.appcoral.ScreenTestSupport.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import pl.lordator.lib.splash.ad.internal.network.AdUrlBuilder;
import stubs.sponsoring.AdServer;

/** The splash screen's ad view: the campaign from the ad server, shown for its time. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdViewTest {
    /**
     * A new server is started for every test in setUp and closed in tearDown.
     */
    private AdServer server;
    /**
     * An instance field, so JUnit's fresh instance per test means it starts empty for each test.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AdServer.start();
        // Set before the test creates the view, so the view is built while this server's URL is in
        // place.
        System.setProperty("splash.adServerUrl", server.csrUrl());
    }

    @After
    public void tearDown() {
        // Cleared so that later tests in the same JVM do not pick up the URL of a server that is
        // about to close.
        System.clearProperty("splash.adServerUrl");
        server.close();
    }

    @Test
    public void showsTheCampaignWithItsPartnerTextUntilItsTimeEnds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashAdView view = new SplashAdView(activity);
        view.setAdViewListener(new AdViewListener() {
            @Override
            public void onAdClick(String url) {
                events.add("click " + url);
            }

            @Override
            public void onDisplayCompleted() {
                events.add("completed");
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
            public void onPartnerTextUpdate(String partnerText, String textColor) {
                events.add("partner " + partnerText + " " + textColor);
            }
        });
        AdUrlBuilder builder = new AdUrlBuilder("blic", "splash", "1.0", activity);
        builder.setSlot("splash");
        view.initialize(builder);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // waitFor polls until the first callback has arrived, because the campaign is fetched
        // asynchronously.
        waitFor(() -> !events.isEmpty());
        // Comparing the whole list proves the partner text, "Partner" with colour "#FFFFFF", was
        // the only event so far: no click, empty or failure came before it.
        assertEquals(List.of("partner Partner #FFFFFF"), events);
        // Robolectric's paused main looper does not advance on its own. idleFor moves its clock on
        // by 3100 ms and runs every main-thread task that falls due, which must cover the
        // campaign's display time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_100));
        // Only the last event is checked, so any callbacks between the partner text and completion
        // do not affect the result.
        assertEquals("completed", events.get(events.size() - 1));
    }
}
