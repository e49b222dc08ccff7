/*
 * Called by StateTimer when one of its two countdowns runs out.
 */
package pl.lordator.lib.splash.ad.internal.widget;

public interface StateTimerListener {

    void downloadDataTimeout();

    void displayBannerTimeout();
}
