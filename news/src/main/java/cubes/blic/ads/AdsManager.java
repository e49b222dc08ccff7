package cubes.blic.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import cubes.blic.common.tools.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads Ad Manager banners into containers. adsAllowed follows the user's consent
 * (CmpAdsConsentManager); while it is false no ad is requested and every load reports failure.
 */
public class AdsManager {

    public static boolean adsAllowed = false;

    public interface Listener {
        void onAdLoaded();

        void onAdFailed();
    }

    /**
     * Replaces whatever ad the container holds with a new banner of the given unit and sizes
     * ("300x250", "fluid"). contentUrl, when present, is sent as the request's content URL.
     */
    public static void loadAd(FrameLayout container, String adUnitId, List<String> adSizes, Listener listener, String contentUrl) {
        clearAdFromContainer(container);
        if (!adsAllowed) {
            Tools.log("ads", "not allowed: " + adUnitId);
            listener.onAdFailed();
            return;
        }

        AdManagerAdView adView = new AdManagerAdView(container.getContext());
        adView.setAdUnitId(adUnitId);
        adView.setAdSizes(toAdSizes(adSizes));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Tools.log("ads", "loaded: " + adUnitId);
                listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Tools.log("ads", "failed: " + adUnitId + ", " + adError);
                listener.onAdFailed();
            }
        });
        container.addView(adView);

        AdManagerAdRequest.Builder request = new AdManagerAdRequest.Builder();
        if (contentUrl != null && !contentUrl.isEmpty()) {
            request.setContentUrl(contentUrl);
        }
        adView.loadAd(request.build());
    }

    public static void clearAdFromContainer(FrameLayout container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof AdManagerAdView) {
                ((AdManagerAdView) child).destroy();
            }
        }
        container.removeAllViews();
    }

    /**
     * "WIDTHxHEIGHT" gives that size and "fluid" the fluid size; other entries are skipped.
     */
    static AdSize[] toAdSizes(List<String> adSizes) {
        List<AdSize> sizes = new ArrayList<>();
        if (adSizes != null) {
            for (String adSize : adSizes) {
                if (adSize == null) continue;
                if (adSize.trim().equalsIgnoreCase("fluid")) {
                    sizes.add(AdSize.FLUID);
                    continue;
                }
                String[] parts = adSize.trim().toLowerCase().split("x");
                try {
                    sizes.add(new AdSize(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())));
                } catch (RuntimeException e) {
                    Tools.log("ads", "bad ad size: " + adSize);
                }
            }
        }
        return sizes.toArray(new AdSize[0]);
    }
}
