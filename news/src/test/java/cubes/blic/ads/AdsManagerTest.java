/*
 * Checks that AdsManager.loadAd reports failure unless consent is on, the fill switch is on, the
 * unit id is non-empty and the sizes are accepted. It also checks that a successful load adds one
 * view to the container. The load helper runs one request and idles the main looper, so callbacks
 * posted there are counted before the joined result is returned.
 */
package cubes.blic.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** List ads are requested only while consent allows them; loaded or failed reaches the listener. */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    @After
    public void reset() {
        // Both flags are static, so they are reset after each test to keep other tests from
        // inheriting them.
        AdsManager.adsAllowed = false;
        MobileAds.setStandInFill(false);
    }

    private static String load(FrameLayout container, String adUnitId, List<String> sizes) {
        List<String> result = new ArrayList<>();
        AdsManager.loadAd(container, adUnitId, sizes, new AdsManager.Listener() {
            @Override
            public void onAdLoaded() {
                result.add("loaded");
            }

            @Override
            public void onAdFailed() {
                result.add("failed");
            }
        }, "https://www.newsportal.example/vesti/1");
        // A callback that arrives only after this idle is not in the returned string.
        shadowOf(Looper.getMainLooper()).idle();
        return String.join(",", result);
    }

    @Test
    public void adLoadsOnlyWithConsentAndAValidUnit() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());

        AdsManager.adsAllowed = false;
        assertEquals("failed", load(container, "/1234/news/list_1", List.of("300x250")));
        assertEquals(0, container.getChildCount());

        AdsManager.adsAllowed = true;
        // Consent alone is not enough. Without fill, the request still fails.
        assertEquals("failed", load(container, "/1234/news/list_1", List.of("300x250")));
        MobileAds.setStandInFill(true);
        assertEquals("loaded", load(container, "/1234/news/list_1", List.of("300x250", "fluid")));
        assertEquals(1, container.getChildCount());
        // Both of these fail even with consent and fill: first an unaccepted size list, then an
        // empty unit id.
        assertEquals("failed", load(container, "/1234/news/list_1", List.of("big")));
        assertEquals("failed", load(container, "", List.of("300x250")));

        // Clearing removes the view the successful load added.
        AdsManager.clearAdFromContainer(container);
        assertTrue(container.getChildCount() == 0);
    }
}
