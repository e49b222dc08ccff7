/*
 * Forwards analytics calls to a set of registered trackers, and is itself a Tracker that the
 * Analytics interface returns. The constructor stores the context and configuration, watches
 * process ON_START and ON_STOP through ProcessLifecycleOwner, and counts live activities. When
 * that count reaches zero outside a configuration change, the next process start is reported as a
 * launch again instead of a focus gain. addTracker passes the same stored context and
 * configuration to every tracker. The track calls are then sent to each tracker in the map.
 */
package pl.lordator.android.lib.analytics.onet;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.annimon.stream.Stream;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.analytics.onet.internal.EmptyActivityLifecycleCallbacks;
import pl.lordator.android.lib.toolkit.basic.L;

public class OnetAnalytics implements Analytics, LifecycleObserver {
    private static final String TAG = OnetAnalytics.class.getSimpleName();
    @NonNull
    private Map<Class<? extends Tracker>, Tracker> trackers = new HashMap<>();
    /**
     * Starts true so the first ON_START reports APPLICATION_LAUNCHED. The activity callbacks set
     * it back to true after the last activity is destroyed.
     */
    private boolean isFirstStart = true;
    private Context context;
    private AnalyticsConfiguration analyticsConfiguration;

    public OnetAnalytics(@NonNull Application application,
                         @NonNull AnalyticsConfiguration analyticsConfiguration) {
        // This must run before the callbacks are registered, because they call isDebug(), which
        // reads analyticsConfiguration.
        this.initialize(application, analyticsConfiguration);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        application.registerActivityLifecycleCallbacks(new EmptyActivityLifecycleCallbacks() {
            // Rises on each activity created and falls on each activity destroyed. It reaches zero
            // only when no created activity is left.
            public int createdActivities = 0;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                createdActivities++;
                if (isDebug()) {
                    Objects.requireNonNull(L.flow(TAG));
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                createdActivities--;
                if (isDebug()) {
                    Objects.requireNonNull(L.flow(TAG));
                }
                // Once every activity is gone, the next start counts as a fresh launch
                if (createdActivities == 0 && !activity.isChangingConfigurations()) {
                    isFirstStart = true;
                    if (isDebug()) {
                        Objects.requireNonNull(L.flow(TAG));
                    }
                }
            }
        });
    }

    private boolean isDebug() {
        return analyticsConfiguration.isDebug();
    }

    public void addTracker(@NonNull Tracker tracker) {
        this.trackers.put(tracker.getClass(), tracker);
        // The tracker gets the context and configuration this object was built with. If a tracker
        // is added again, it is initialized again.
        tracker.initialize(this.context, this.analyticsConfiguration);
    }

    @Override
    @NonNull
    public <T extends Tracker> T getTracker(Class<T> trackerType) {
        // Looks up the exact class given. If no tracker of that class was added, this returns null
        // (cast of null succeeds), despite the @NonNull annotation.
        return trackerType.cast(this.trackers.get(trackerType));
    }

    @Override
    @NonNull
    public Tracker getTracker() {
        // Returns this composite, so a caller's track calls reach every registered tracker.
        return this;
    }

    @Override
    public void initialize(@NonNull Context context,
                           @NonNull AnalyticsConfiguration analyticsConfiguration) {
        this.context = context;
        this.analyticsConfiguration = analyticsConfiguration;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onApplicationStart() {
        String name;
        // For example: the first start gives LAUNCHED, a stop gives LOST_FOCUS, and a later start
        // gives GOT_FOCUS. If all activities were destroyed in between, and not because of a
        // configuration change, the next start gives LAUNCHED again.
        if (isFirstStart) {
            isFirstStart = false;
            name = LifecycleEvent.Name.APPLICATION_LAUNCHED;
        } else {
            name = LifecycleEvent.Name.APPLICATION_GOT_FOCUS;
        }
        trackApplicationLifecycle(LifecycleEvent.builder()
                .name(name)
                .build());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onApplicationStop() {
        trackApplicationLifecycle(LifecycleEvent.builder()
                .name(LifecycleEvent.Name.APPLICATION_LOST_FOCUS)
                .build());
    }

    @Override
    public void trackApplicationLifecycle(@NonNull LifecycleEvent event) {
        if (isDebug()) {
            L.Printer printer = L.flow(TAG);
            event.toString();
            Objects.requireNonNull(printer);
        }
        // HashMap iteration order is unspecified, so the order in which trackers are called is not
        // defined.
        Stream.of(this.trackers).forEach(entry -> entry.getValue().trackApplicationLifecycle(event));
    }

    @Override
    public void trackEvent(@NonNull Event event) {
        if (isDebug()) {
            L.Printer printer = L.flow(TAG);
            event.toString();
            Objects.requireNonNull(printer);
        }
        Stream.of(this.trackers).forEach(entry -> entry.getValue().trackEvent(event));
    }

}
