/*
 * Holds the lazily created ad view and load state for one ad slot. view() builds the
 * AdManagerAdView through the injected factory on first use. It also attaches a listener that
 * records on the model whether an ad loaded and runs the configured after-load decorator.
 * requestForAd() consumes a pending-request flag and passes the view and model to the request
 * loader, at most once per instance, because requestedForAd is never cleared.
 * setShouldRequestForAd re-arms only the pending flag.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.internal.util.NonNullFunc0;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdModel;
import pl.lordator.android.lib.toolkit.basic.L;

class DfpAdData {
    private long adStartedLoadingTime;
    @NonNull
    private final AppTemplateAdvertisementConfiguration.Advertisement advertisement;
    @Nullable
    private AdManagerAdView view;
    /**
     * Pending-request flag: set at construction or by setShouldRequestForAd, cleared by
     * requestForAd.
     */
    private boolean shouldRequestForAd;

    /**
     * Set once the loader has been called and never cleared in this class, so later requests for
     * this slot are ignored.
     */
    private boolean requestedForAd;

    @NonNull
    private NonNullFunc0<AdManagerAdView> adViewFactory;

    @NonNull
    private DfpAdModel dfpAdModel;

    @NonNull
    private rx.functions.Action2<AdManagerAdView, DfpAdModel> requestLoader;

    public DfpAdData(@NonNull NonNullFunc0<AdManagerAdView> adViewFactory, @NonNull rx.functions.Action2<AdManagerAdView, DfpAdModel> requestLoader, @NonNull DfpAdModel dfpAdModel, @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement, boolean shouldRequestForAd) {
        this.adViewFactory = adViewFactory;
        this.requestLoader = requestLoader;
        this.dfpAdModel = dfpAdModel;
        this.advertisement = advertisement;
        this.shouldRequestForAd = shouldRequestForAd;
    }

    private long getLoadTime() {
        return System.currentTimeMillis() - adStartedLoadingTime;
    }

    public void requestForAd() {
        if (shouldRequestForAd) {
            // The pending flag is cleared even when a request was already made, so a re-armed slot
            // does not re-check on every call.
            shouldRequestForAd = false;
            if (!requestedForAd) {
                L.flow(DfpAdProvider.ADD_FLOW);
                // The start time feeds getLoadTime, which returns the milliseconds elapsed since
                // this request.
                adStartedLoadingTime = System.currentTimeMillis();
                requestedForAd = true;
                // view() creates the view and attaches the listener if this is the first access,
                // so the listener is in place before loading starts.
                requestLoader.call(view(), dfpAdModel);
            }
        }
    }


    private void setAdListener(@NonNull AdManagerAdView view) {
        view.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                L.flow(DfpAdProvider.ADD_FLOW);
                // Recorded on the shared model, so the slot is marked as having no ad after a
                // failure.
                dfpAdModel.setAdExists(false);
            }

            @Override
            public void onAdLoaded() {
                L.flow(DfpAdProvider.ADD_FLOW);
                dfpAdModel.setAdExists(true);
                if (advertisement.getAfterAdLoadDecorator() != null) {
                    // Passes a null default area, so the decorator sees the model's own area, or
                    // null when it has none.
                    advertisement.getAfterAdLoadDecorator().decorate(view, DfpAdProvider.toAdvertisementModel(dfpAdModel, null));
                }
            }
        });
    }

    public void setShouldRequestForAd() {
        shouldRequestForAd = true;
    }

    @NonNull
    public AdManagerAdView view() {
        // Creation is lazy, and the listener is attached only here, once per created view.
        if (view == null) {
            view = adViewFactory.call();
            setAdListener(view);
        }
        return view;
    }

    @Nullable
    public AdManagerAdView viewOrNull() {
        // Never creates a view, unlike view(); clear uses this so it destroys only views that
        // already exist.
        return view;
    }
}
