/*
 * Robolectric tests of SponsoringBannerView against an AdServer reached through the
 * sponsoring.adServerUrl system property. banner() attaches the view to a fresh activity at full
 * width and wrap-content height and records its listener callbacks in events. request() builds the
 * ad request for an area with the flat-belkagorna slot. A banner shows a campaign only on a render
 * after an earlier load has fetched it, so the first test initializes twice. That test then checks
 * the height derived from the campaign's aspect ratio, the click, the impression and the request
 * parameters, while the second test shows that without a campaign the banner measures zero height.
 */
package pl.lordator.lib.sponsoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.appcoral.ScreenTestSupport.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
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
import java.util.Map;

import pl.lordator.lib.sponsoring.internal.network.AdUrlBuilder;
import stubs.sponsoring.AdServer;

@RunWith(RobolectricTestRunner.class)
public class SponsoringBannerViewTest {
    private AdServer server;
    /**
     * One string per callback, in call order.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AdServer.start();
        System.setProperty("sponsoring.adServerUrl", server.csrUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty("sponsoring.adServerUrl");
        server.close();
    }

    private SponsoringBannerView banner(Activity activity) {
        SponsoringBannerView view = new SponsoringBannerView(activity);
        FrameLayout root = new FrameLayout(activity);
        // WRAP_CONTENT height leaves the view to choose its own height from the campaign, and 0
        // when there is none.
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        view.setAdViewListener(new AdViewListener() {
            @Override
            public void onReadyToDisplay(String color) {
                events.add("ready " + color);
            }

            @Override
            public void onAdClick(String clickUrl) {
                events.add("click " + clickUrl);
            }

            @Override
            public void onLoadFail(Exception e) {
                events.add("fail");
            }
        });
        return view;
    }

    private static AdUrlBuilder request(Activity activity, String area) {
        AdUrlBuilder builder = new AdUrlBuilder("blic", area, "1.0", activity);
        builder.setSlot("flat-belkagorna");
        return builder;
    }

    @Test
    public void showsTheCampaignAtItsAspectRatioReportsTheClickAndSendsTheImpression() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Stored consents go out with the request, numbers included.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("RingPublishing_Consents", "{\"gdpr\":1}").putInt("RingPublishing_VendorsConsent", 1).commit();
        SponsoringBannerView view = banner(activity);
        // The first load finds nothing cached and fetches the next item; the next render shows it.
        view.initialize(request(activity, "main"));
        // The first initialize reports "fail" and makes exactly one ad request; both are awaited
        // before the second initialize.
        waitFor(() -> events.contains("fail") && server.adRequests().size() == 1);
        Thread.sleep(200);
        view.initialize(request(activity, "main"));
        waitFor(() -> events.contains("ready #E8F5E9"));

        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(1080, view.getMeasuredWidth());
        // At an exact width of 1080 px the height comes out at 270, a quarter of the width. That
        // is the same 4:1 ratio as the campaign's 600x150 creative.
        assertEquals(270, view.getMeasuredHeight());

        view.performClick();
        // The click is reported to the listener at once, with the campaign's click URL.
        assertTrue(events.contains("click https://sponsor.example/park"));
        // Robolectric leaves the activity's window reported as gone; a device shows it.
        activity.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // The visibility check runs twice a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The park-600x150 impression reaches the server only after the window is shown as visible
        // and the check has run.
        waitFor(() -> !server.impressions().isEmpty());
        assertEquals(List.of("park-600x150"), server.impressions());
        // Index 0 is the first load's request, the one that fetched the campaign shown above.
        Map<String, String> request = server.adRequests().get(0);
        assertEquals("main", request.get("area"));
        assertEquals("1", request.get("gdpr"));
        assertEquals("0", request.get("nonpersonalized"));
    }

    @Test
    public void withoutACampaignTheBannerTakesNoSpace() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SponsoringBannerView view = banner(activity);
        view.initialize(request(activity, "sport"));
        waitFor(() -> events.size() == 2);

        // Nothing cached, then no campaign for the fetched next item.
        assertEquals(List.of("fail", "fail"), events);
        // The height spec is UNSPECIFIED, so the 0 comes from the view itself and not from a limit
        // set by its parent.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(0, view.getMeasuredHeight());
    }
}
