/*
 * A lifecycle event that holds only a name, usually one of the Name constants. OnetAnalytics
 * builds these events on process start and stop and passes them to its trackers.
 */
package pl.lordator.android.lib.analytics.onet.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LifecycleEvent {
    private String name;

    public LifecycleEvent(String name) {
        this.name = name;
    }

    public static LifecycleEventBuilder builder() {
        return new LifecycleEventBuilder();
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "LifecycleEvent(name=" + this.getName() + ")";
    }

    /**
     * These are the three names OnetAnalytics sends: LAUNCHED on the first start, GOT_FOCUS on
     * later starts, and LOST_FOCUS on every stop.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Name {
        String APPLICATION_LAUNCHED = "APPLICATION_LAUNCHED";
        String APPLICATION_GOT_FOCUS = "APPLICATION_GOT_FOCUS";
        String APPLICATION_LOST_FOCUS = "APPLICATION_LOST_FOCUS";
    }

    public static class LifecycleEventBuilder {
        private String name;

        /**
         * Unlike EventBuilder, this does no checking, so the name can be null or empty.
         */
        public LifecycleEvent build() {
            return new LifecycleEvent(this.name);
        }

        public LifecycleEventBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public String toString() {
            return "LifecycleEvent.LifecycleEventBuilder(name=" + this.name + ")";
        }
    }


}
