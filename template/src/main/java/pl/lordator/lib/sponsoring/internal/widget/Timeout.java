package pl.lordator.lib.sponsoring.internal.widget;

import androidx.annotation.Nullable;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A single 3-second timeout that calls its listener when it fires.
 */
public class Timeout {

    private final static long TIMEOUT_MILLISECONDS = 3_000;
    private TimerTask timerTask;

    @Nullable
    private Timer timer;
    @Nullable
    private TimeoutListener timeoutListener;

    private volatile boolean scheduled;

    private TimerTask createTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // The timeout is no longer pending once it fires, with or without a listener.
                scheduled = false;
                if (timeoutListener != null) {
                    timeoutListener.timeout();
                }
            }
        };
    }

    private void cancelTask() {
        scheduled = false;
        if (timerTask == null) {
            return;
        }
        timerTask.cancel();
    }

    private void cancelTimer() {
        scheduled = false;
        if (timer == null) {
            return;
        }
        // A cancelled Timer cannot schedule again; start() makes a new one.
        timer.cancel();
        timer.purge();
        timer = null;
    }

    public void cancel() {
        cancelTask();
        cancelTimer();
    }

    public void setTimeoutListener(@Nullable TimeoutListener timeoutListener) {
        this.timeoutListener = timeoutListener;
    }

    public void start() {
        // Prevents scheduling while a timeout is already pending.
        if (scheduled == true) {
            return;
        }
        // A cancelled Timer or task cannot be scheduled again, so each start takes new ones.
        cancelTimer();
        scheduled = true;
        timer = new Timer();
        timerTask = createTask();
        timer.schedule(timerTask, TIMEOUT_MILLISECONDS);
    }

}
