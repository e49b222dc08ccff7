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
    private Timer timer = new Timer();
    @Nullable
    private TimeoutListener timeoutListener;

    private boolean scheduled;

    public Timeout() {
        // The same task object is reused, and a Timer accepts a given task only once, so an
        // instance fires at most once.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // With no listener at fire time, scheduled stays true and start() does nothing
                // afterwards.
                if (timeoutListener != null) {
                    timeoutListener.timeout();
                    scheduled = false;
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
        // A cancelled Timer cannot schedule again. Clearing it makes any later start() a no-op.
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
        if (timer == null || scheduled == true) {
            return;
        }
        scheduled = true;
        timer.schedule(timerTask, TIMEOUT_MILLISECONDS);
    }

}
