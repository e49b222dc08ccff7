/*
 * Robolectric tests of the Google Mobile Ads mediation adapters in this package. banner()
 * registers MelsadexAdapter as the custom event for a placement id, loads a medium-rectangle
 * AdManagerAdView and records its loaded or failed callbacks in events. A fill switch on
 * MelsadexSDK decides whether an ad is served, and tearDown resets both that switch and the
 * MobileAds custom-event setting. The tests cover a mediated banner and its clean-up on destroy,
 * the adapter's initialization callback, the error codes for a bad placement id and for no fill,
 * and the mapping of a native ad.
 */
package tv.melsadex.adapter.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tv.melsadex.adapter.admob.nativead.MelsadexNativeAdapter;
import tv.melsadex.sdk.MelsadexSDK;
import tv.melsadex.sdk.renderer.InReadAdView;

@RunWith(RobolectricTestRunner.class)
public class MelsadexAdapterTest {
    /**
     * Shared by every listener in a test, so callbacks from the banner and from initialization
     * land in one ordered list.
     */
    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        // Both settings are made through static calls, so they are reset here to keep one test's
        // fill or custom event out of the next.
        MobileAds.setStandInCustomEvent(null, null);
        MelsadexSDK.setStandInFill(false);
    }

    private AdManagerAdView banner(Activity activity, String pid) {
        // pid goes in as the custom event's parameter, which is the placement id the adapter
        // checks.
        MobileAds.setStandInCustomEvent(MelsadexAdapter.class.getName(), pid);
        AdManagerAdView view = new AdManagerAdView(activity);
        view.setAdUnitId("/1/article");
        view.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                events.add("failed " + adError.getCode());
            }
        });
        view.loadAd(new AdManagerAdRequest.Builder().build());
        // Idling the main looper lets the load and its listener callback finish before banner()
        // returns, so callers can assert at once.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void googleAdsMediatesABannerToTheInReadPlacementAndTheAdapterReportsItsInitialization() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MelsadexSDK.setStandInFill(true);
        AdManagerAdView view = banner(activity, "84242");
        assertEquals(List.of("loaded"), events);
        // The mediated ad is the banner's first child, an InReadAdView.
        InReadAdView inRead = (InReadAdView) view.getChildAt(0);
        view.destroy();
        // After destroy the in-read view has no children left, so the adapter cleared its rendered
        // content.
        assertEquals(0, inRead.getChildCount());

        new MelsadexContextAdapter().initialize(activity, new InitializationCompleteCallback() {
            @Override
            public void onInitializationSucceeded() {
                events.add("initialized");
            }

            @Override
            public void onInitializationFailed(String error) {
                events.add("init failed");
            }
        }, Collections.emptyList());
        // Index 1 follows the "loaded" entry from the banner.
        assertEquals("initialized", events.get(1));
    }

    @Test
    public void aBadPlacementIdIsAnInvalidRequestAndNoFillIsNoFill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A non-numeric placement id, "article", gives an invalid-request error. The numeric
        // "84242" with fill switched off gives no fill, and the errors arrive in that order.
        banner(activity, "article");
        banner(activity, "84242");
        assertEquals(List.of("failed " + AdRequest.ERROR_CODE_INVALID_REQUEST, "failed " + AdRequest.ERROR_CODE_NO_FILL), events);
    }

    @Test
    public void aNativeAdIsMappedForGoogleAds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MelsadexSDK.setStandInFill(true);
        List<UnifiedNativeAdMapper> loaded = new ArrayList<>();
        new MelsadexNativeAdapter().requestNativeAd(activity, new CustomEventNativeListener() {
            @Override
            public void onAdLoaded(UnifiedNativeAdMapper adMapper) {
                loaded.add(adMapper);
            }

            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.AdError adError) {
                events.add("failed " + adError.getCode());
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        }, "77", new NativeMediationAdRequest() {
            @Override
            public boolean isUnifiedNativeAdRequested() {
                return true;
            }

            @Override
            public NativeAdOptions getNativeAdRequestOptions() {
                return null;
            }
        }, null);
        // Idles the main looper so that the native load completes; no failure may have been
        // recorded by then.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
        assertEquals("Ad 77", loaded.get(0).getHeadline());
    }
}
