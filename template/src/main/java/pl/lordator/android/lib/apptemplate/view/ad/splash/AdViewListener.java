package pl.lordator.android.lib.apptemplate.view.ad.splash;

import androidx.annotation.Nullable;

/**
 * Events of the splash ad, from download to the end of its display time.
 */
public interface AdViewListener {

    void onAdClick(@Nullable String url);

    void onDisplayCompleted();

    void onAdViewEmpty();

    void onAdViewDownloadFailed();

    void onPartnerTextUpdate(@Nullable String partnerText, @Nullable String textColor);
}
