package pl.lordator.lib.sponsoring;

import androidx.annotation.Nullable;

/**
 * Events of a SponsoringBannerView, delivered on the main thread (a timeout fails from the timer's
 * thread).
 */
public interface AdViewListener {

    /**
     * The banner is loaded and measured; the argument is the ad's branding background color.
     */
    void onReadyToDisplay(@Nullable String brandingBackgroundColor);

    void onAdClick(@Nullable String clickUrl);

    void onLoadFail(Exception e);
}
