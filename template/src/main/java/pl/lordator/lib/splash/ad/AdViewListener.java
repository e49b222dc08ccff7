package pl.lordator.lib.splash.ad;

/**
 * What the splash banner reports to its host.
 */
public interface AdViewListener {

    void onPartnerTextUpdate(String text, String color);

    void onAdViewEmpty();

    void onAdViewDownloadFailed();

    void onDisplayCompleted();

    void onAdClick(String clickUrl);
}
