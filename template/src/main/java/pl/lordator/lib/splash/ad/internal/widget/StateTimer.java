/*
 * Posts two runnables on a main-looper Handler. Each runnable looks up the listener when it fires,
 * so a listener changed in the meantime gets the call.
 */
package pl.lordator.lib.splash.ad.internal.widget;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

/**
 * Two countdowns on the main thread: the time allowed for downloading the ad, and the time the
 * banner stays on screen.
 */
public class StateTimer {

    /**
     * downloadDataTimeout fires three seconds after countDownDownloadData().
     */
    private static final long DOWNLOAD_TIMEOUT_MILLIS = 3_000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    @Nullable
    private StateTimerListener listener;
    private int displayTimeInSeconds;
    private final Runnable downloadTimeout = () -> {
        if (listener != null) {
            listener.downloadDataTimeout();
        }
    };
    private final Runnable displayTimeout = () -> {
        if (listener != null) {
            listener.displayBannerTimeout();
        }
    };

    public void setStateTimeoutListener(@Nullable StateTimerListener listener) {
        this.listener = listener;
    }

    public void setDisplayTimeInSeconds(int displayTimeInSeconds) {
        this.displayTimeInSeconds = displayTimeInSeconds;
    }

    public void countDownDownloadData() {
        // Removing first restarts the countdown instead of queuing a second timeout.
        handler.removeCallbacks(downloadTimeout);
        handler.postDelayed(downloadTimeout, DOWNLOAD_TIMEOUT_MILLIS);
    }

    public void stopCountDownLoadData() {
        handler.removeCallbacks(downloadTimeout);
    }

    public void countDownDisplayBanner() {
        handler.removeCallbacks(displayTimeout);
        // The delay is read now, so setDisplayTimeInSeconds() must come first; e.g. 5 gives 5000
        // ms, and 0 fires on the next loop pass.
        handler.postDelayed(displayTimeout, displayTimeInSeconds * 1000L);
    }

    /**
     * Cancels both countdowns; the listener stays set.
     */
    public void stopCountDownTimers() {
        handler.removeCallbacks(downloadTimeout);
        handler.removeCallbacks(displayTimeout);
    }
}
