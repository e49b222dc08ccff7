package appsupport;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import pl.lordator.android.appcoral.StickyView;

/**
 * Shows the sticky bar once its ad has loaded and takes the ad away when none comes.
 */
public class StickyAdListener extends AdListener {

    @NonNull
    private final StickyView stickyView;

    public StickyAdListener(@NonNull StickyView stickyView) {
        this.stickyView = stickyView;
    }

    @Override
    public void onAdLoaded() {
        stickyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        stickyView.removeAdView();
    }
}
