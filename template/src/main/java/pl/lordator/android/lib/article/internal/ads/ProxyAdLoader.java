package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;

/** Loads an ad on a view; an app may put its own step (e.g. header bidding) before the load. */
public interface ProxyAdLoader {
    void loadAd(@NonNull AdManagerAdView adView, @NonNull AdManagerAdRequest adRequest,
                @NonNull BaseAdvertisementModel advertisementModel);
}
