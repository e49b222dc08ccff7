/*
 * Extends the analytics hub so that a GemiusTracker is kept apart from the other trackers. It is
 * initialized when registered, receives every event after the superclass, and receives lifecycle
 * events through a filter. An activity-lifecycle callback raises a shared flag when a
 * SplashActivity is created from an intent with a "details" extra. While the flag is set, launch
 * and focus events skip the separate tracker but still reach the superclass.
 */
package pl.lordator.android.appcoral.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.analytics.onet.gemius.GemiusTracker;
import pl.lordator.android.lib.analytics.onet.internal.EmptyActivityLifecycleCallbacks;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;

public class BlicAnalytics extends OnetAnalytics {

    @NonNull
    public Context appContext;
    @Nullable
    public Tracker tracker;
    @NonNull
    public AnalyticsConfiguration configuration;
    /**
     * Set on each SplashActivity creation, which may also set it to false, and cleared by the
     * first lifecycle event that is not a launch or focus event.
     */
    public boolean openedFromSplashWithDetails;

    public BlicAnalytics(@NonNull Application application, @NonNull AnalyticsConfiguration configuration) {
        super(application, configuration);
        this.appContext = application.getApplicationContext();
        this.configuration = configuration;

        application.registerActivityLifecycleCallbacks(new EmptyActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if(activity instanceof SplashActivity) {
                    openedFromSplashWithDetails = activity.getIntent() != null
                            && activity.getIntent().hasExtra("details");
                }
            }
        });
    }

    @Override
    public void addTracker(@NonNull Tracker tracker) {
        // A GemiusTracker never reaches super.addTracker. A later one replaces the earlier one in
        // the field, and the lifecycle and event methods here forward to it themselves.
        if(tracker instanceof GemiusTracker) {
            this.tracker = tracker;
            this.tracker.initialize(appContext, configuration);
        } else {
            super.addTracker(tracker);
        }
    }

    @Override
    public void trackApplicationLifecycle(@NonNull LifecycleEvent event) {
        // Example: after opening from the splash with details, APPLICATION_LAUNCHED and
        // APPLICATION_GOT_FOCUS are withheld from the tracker and the flag stays set. The next
        // other event is forwarded and clears the flag, so later launches are forwarded again.
        if(!openedFromSplashWithDetails
                || (!"APPLICATION_LAUNCHED".equals(event.getName())
                && !"APPLICATION_GOT_FOCUS".equals(event.getName()))) {
            openedFromSplashWithDetails = false;
            Optional.ofNullable(tracker).ifPresent(t -> t.trackApplicationLifecycle(event));
        }
        super.trackApplicationLifecycle(event);
    }

    @Override
    public void trackEvent(@NonNull Event event) {
        super.trackEvent(event);
        Optional.ofNullable(tracker).ifPresent(t -> t.trackEvent(event));
    }

}
