/*
 * Runs a check on the main looper that reposts itself: start() posts the first run, each run posts
 * the next one 500 ms later, and stop() clears the flag and removes the pending run. The tag and
 * area are used only by toString.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import pl.lordator.lib.sponsoring.SponsoringBannerView;
import pl.lordator.lib.sponsoring.internal.tracking.TrackingService;

/**
 * While started, checks twice a second whether the banner is on screen and, once it is with a
 * loaded ad, has the tracking service send the ad's impression pixels.
 */
public class VisibilityTracker {

    private static final long CHECK_INTERVAL_MILLIS = 500;

    private final SponsoringBannerView view;
    private final TrackingService trackingService;
    private final Object tag;
    private final String area;
    /**
     * Bound to the main looper, so every check reads the view on the UI thread, whichever thread
     * called start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            // Stops a run that was already taken off the queue when stop() removed the callbacks,
            // so it neither tracks nor reposts.
            if (!started) {
                return;
            }
            // A zero height means the view is not laid out or is collapsed. trackImpression clears
            // the waiting pixels, so later checks skip until new ones are set.
            if (view.getHeight() > 0 && view.isVisible() && trackingService.hasWaitingTracks()) {
                trackingService.trackImpression();
            }
            // Reposts even after tracking, so pixels set for a later ad are sent by a later check.
            handler.postDelayed(this, CHECK_INTERVAL_MILLIS);
        }
    };

    public VisibilityTracker(@NonNull SponsoringBannerView view, @NonNull TrackingService trackingService,
                             @NonNull Object tag, String area) {
        this.view = view;
        this.trackingService = trackingService;
        this.tag = tag;
        this.area = area;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        // Keeps a second chain of checks from starting, which would double the polling rate.
        if (started) {
            return;
        }
        started = true;
        handler.post(check);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(check);
    }

    @Override
    public String toString() {
        return "VisibilityTracker{tag=" + tag + ", area='" + area + "'}";
    }
}
