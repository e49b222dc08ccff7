package pl.lordator.lib.dailyneeds.core.internal.util;

import android.content.Context;

import config.TimerConfig;

import java.util.concurrent.TimeUnit;

import ro.g_2;

import rx.Observable;

import wo.b_2;

public final class TimerHelper {

    private static TimerHelper instance = null;
    private Observable<Long> timer = null;
    private g_2 subscribeTimer = null;

    private TimerHelper(Context context) {
        // The delay is read from an integer resource, using only the context of the first
        // getInstance call.
        int timerInMilliseconds = context.getResources().getInteger(TimerConfig.timer_in_milliseconds);
        timer = Observable.timer(timerInMilliseconds, TimeUnit.MILLISECONDS);
    }

    public static TimerHelper getInstance(Context context) {
        if (instance == null) {
            instance = new TimerHelper(context);
        }
        return instance;
    }

    /**
     * Each subscribe starts a fresh countdown because Observable.timer is cold; unsubscribe()
     * cancels only the most recent one, so a caller sharing this helper cancels its own countdown
     * through the returned subscription.
     */
    public g_2 subscribe(b_2 subscriber) {
        subscribeTimer = timer.subscribe(subscriber);
        return subscribeTimer;
    }

    public void unsubscribe() {
        if (subscribeTimer != null) {
            subscribeTimer.unsubscribe();
        }
    }

}
