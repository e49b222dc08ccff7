/*
 * Holds the currently resumed activity for later permission requests. run() registers application
 * lifecycle callbacks that push each resumed activity, and null on pause, into one shared subject.
 * activityObservable() reads that subject, so it emits nothing until run() has been called and
 * some activity has resumed.
 */
package pl.lordator.lib.dailyneeds.core.internal.permission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.dailyneeds.core.internal.util.ActivityLifecycleAdapter;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import uo.a_2;

/**
 * Class responsible for keeping reference to current activity to be used to request permission.
 * Note that {@link #run()} method must be called as soon as possible.
 */
@Singleton
public class ActivityKeeperForPermissionRequest {
    @Inject
    public Context context;
    private BehaviorSubject<Activity> activityBehaviorSubject = BehaviorSubject.create();

    @Inject
    public ActivityKeeperForPermissionRequest() {
    }

    public Observable<Activity> activityObservable() {
        // Skips the stored null and completes after the first resumed activity, so a subscriber
        // never receives a paused one or any later activity.
        return activityBehaviorSubject
                .filter(activity -> activity != null)
                .first()
                .observeOn(a_2.mainThread());
    }

    public void run() {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityResumed(Activity activity) {
                activityBehaviorSubject.onNext(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                activityBehaviorSubject.onNext(null);
            }
        });
    }

}
