/*
 * Represents one native ad slot, tying together a view built on demand, the model it shows, and a
 * loader that requests the ad. view() creates the view on first use, attaches a listener that
 * copies load success or failure into both the model and the view, and then syncs the view with
 * the model on every call. requestForAd runs the loader at most once in this object's life, and
 * only while a request is pending.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.apptemplate.internal.util.NonNullFunc0;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NativeAdModel;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdItemView;
import pl.lordator.android.lib.toolkit.basic.L;

class NativeAdData {
    /**
     * Set after the first loader call and never cleared, so re-arming the pending flag later
     * cannot start a second load.
     */
    private boolean requestedForAd;
    @NonNull
    private rx.functions.Action2<NativeAdItemView, NativeAdModel> requestLoader;
    @NonNull
    private NonNullFunc0<NativeAdItemView> adViewFactory;
    @Nullable
    NativeAdItemView view;
    @NonNull
    NativeAdModel advertisementModel;
    /**
     * One-shot pending flag: each requestForAd call clears it, whether or not the loader runs.
     */
    private boolean shouldRequestForAd;

    public NativeAdData(@NonNull NonNullFunc0<NativeAdItemView> adViewFactory,
                        @NonNull rx.functions.Action2<NativeAdItemView, NativeAdModel> loader,
                        @NonNull NativeAdModel adModel,
                        boolean shouldRequestForAd) {
        this.adViewFactory = adViewFactory;
        this.requestLoader = loader;
        this.advertisementModel = adModel;
        this.shouldRequestForAd = shouldRequestForAd;

    }

    private static void markAdFailed(NativeAdItemView view) {
        view.setAdExist(false);
    }

    private static void markAdLoaded(NativeAdItemView view) {
        view.setAdExist(true);
    }

    /**
     * Called only from view() right after the view is created, so each created view gets exactly
     * one listener; returns early if there is no view.
     */
    private void setCustomAdListener() {
        if (view == null) {
            return;
        }
        view.setCustomAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                L.e("Error code for native ads %d", error);
                advertisementModel.setAdExists(false);
                Optional.ofNullable(view)
                        .ifPresent(NativeAdData::markAdFailed);
            }

            @Override
            public void onAdLoaded() {
                advertisementModel.setAdExists(true);
                Optional.ofNullable(view)
                        .ifPresent(NativeAdData::markAdLoaded);
            }
        });
    }

    /**
     * Example: built with true, the first call clears the flag and calls the loader with view(),
     * creating the view if needed; after setShouldRequestForAd a second call clears the flag again
     * but skips the loader because requestedForAd is already true.
     */
    public void requestForAd() {
        if (shouldRequestForAd) {
            shouldRequestForAd = false;
            if (!requestedForAd) {
                requestLoader.call(view(), advertisementModel);
                requestedForAd = true;
            }
        }
    }

    public void setShouldRequestForAd() {
        shouldRequestForAd = true;
    }

    @NonNull
    public NativeAdItemView view() {
        if (view == null) {
            view = adViewFactory.call();
            setCustomAdListener();
        }
        // Re-syncs the view from the model on every call, so a model marked absent elsewhere also
        // hides the ad in a view that was built earlier.
        view.setAdExist(advertisementModel.doesAdExists().get());
        return view;
    }

    @Nullable
    public NativeAdItemView viewOrNull() {
        return view;
    }
}
