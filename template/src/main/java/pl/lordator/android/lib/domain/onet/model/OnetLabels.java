/*
 * Groups three Label objects (onlyInOnet, live and urgent) and rejects null for any of them. The
 * constructor checks its arguments in that order and throws NullPointerException for the first
 * null one before it assigns any field, so a partly filled object is never created. Each setter
 * repeats the check for its own field and keeps the old value when it throws. The nested builder
 * does no checking itself: build() hands its values to the constructor, so a missing label shows
 * up only when build() runs.
 */
package pl.lordator.android.lib.domain.onet.model;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.labeltextview.Label;

public class OnetLabels {
    @NonNull private Label onlyInOnet;
    @NonNull private Label live;
    @NonNull private Label urgent;

    public OnetLabels(@NonNull Label onlyInOnet, @NonNull Label live, @NonNull Label urgent) {
        // Example: new OnetLabels(a, null, null) throws with the message for live, not urgent,
        // because the checks run in parameter order.
        if (onlyInOnet == null) {
            throw new NullPointerException("onlyInOnet is marked non-null but is null");
        } else if (live == null) {
            throw new NullPointerException("live is marked non-null but is null");
        } else if (urgent == null) {
            throw new NullPointerException("urgent is marked non-null but is null");
        } else {
            this.onlyInOnet = onlyInOnet;
            this.live = live;
            this.urgent = urgent;
        }
    }

    @NonNull
    public Label getLive() {
        return this.live;
    }

    @NonNull
    public Label getOnlyInOnet() {
        return this.onlyInOnet;
    }

    @NonNull
    public Label getUrgent() {
        return this.urgent;
    }

    public void setLive(@NonNull Label live) {
        if (live == null) {
            throw new NullPointerException("live is marked non-null but is null");
        } else {
            this.live = live;
        }
    }

    public void setOnlyInOnet(@NonNull Label onlyInOnet) {
        if (onlyInOnet == null) {
            throw new NullPointerException("onlyInOnet is marked non-null but is null");
        } else {
            this.onlyInOnet = onlyInOnet;
        }
    }

    public void setUrgent(@NonNull Label urgent) {
        if (urgent == null) {
            throw new NullPointerException("urgent is marked non-null but is null");
        } else {
            this.urgent = urgent;
        }
    }

    public static OnetLabelsBuilder builder() {
        return new OnetLabelsBuilder();
    }

    @Override
    public String toString() {
        return "OnetLabels(onlyInOnet=" + this.getOnlyInOnet() + ", live=" + this.getLive() + ", urgent=" + this.getUrgent() + ")";
    }

    public static class OnetLabelsBuilder {
        /**
         * The fields here are declared live first, but build() passes them in the constructor's
         * order: onlyInOnet, live, urgent.
         */
        private Label live;
        private Label onlyInOnet;
        private Label urgent;

        public OnetLabels build() {
            return new OnetLabels(this.onlyInOnet, this.live, this.urgent);
        }

        public OnetLabelsBuilder live(@NonNull Label live) {
            this.live = live;
            return this;
        }

        public OnetLabelsBuilder onlyInOnet(@NonNull Label onlyInOnet) {
            this.onlyInOnet = onlyInOnet;
            return this;
        }

        @Override
        public String toString() {
            return "OnetLabels.OnetLabelsBuilder(onlyInOnet=" + this.onlyInOnet + ", live=" + this.live + ", urgent=" + this.urgent + ")";
        }

        public OnetLabelsBuilder urgent(@NonNull Label urgent) {
            this.urgent = urgent;
            return this;
        }
    }
}
