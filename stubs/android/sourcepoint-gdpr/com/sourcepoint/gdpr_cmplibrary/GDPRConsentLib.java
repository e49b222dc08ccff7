// Stand-in for the Sourcepoint GDPR consent SDK (com.sourcepoint.gdpr_cmplibrary:cmplibrary 5.x),
// which no registry here serves. There is no consent message server: the privacy manager is a
// plain empty view that is shown and closed at once, and the consent it reports is the choice a
// test stored with setUserChoice (none by default: no vendor or purpose accepted). Callbacks run on
// the main looper, as the SDK's do.
package com.sourcepoint.gdpr_cmplibrary;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class GDPRConsentLib {

    public interface OnConsentUIReadyCallback {
        void run(View view);
    }

    public interface OnConsentUIFinishedCallback {
        void run(View view);
    }

    public interface OnConsentReadyCallback {
        void run(GDPRUserConsent consent);
    }

    public interface OnErrorCallback {
        void run(ConsentLibException error);
    }

    private static List<String> sAcceptedVendors = new ArrayList<>();

    private final Builder builder;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private GDPRConsentLib(Builder builder) {
        this.builder = builder;
    }

    /** The vendors the user accepted in the privacy manager. Called by tests. */
    public static void setUserChoice(List<String> acceptedVendors) {
        sAcceptedVendors = new ArrayList<>(acceptedVendors);
    }

    public static Builder newBuilder(Integer accountId, String property, Integer propertyId, String pmId,
                                     Activity activity) {
        return new Builder(activity);
    }

    /** Opens the privacy manager; the user's stored choice closes it. */
    public void showPm() {
        View view = new FrameLayout(builder.activity);
        handler.post(() -> {
            if (builder.onConsentUIReady != null) {
                builder.onConsentUIReady.run(view);
            }
            if (builder.onConsentUIFinished != null) {
                builder.onConsentUIFinished.run(view);
            }
            if (builder.onConsentReady != null) {
                builder.onConsentReady.run(new GDPRUserConsent(sAcceptedVendors));
            }
        });
    }

    public static class Builder {
        private final Activity activity;
        private OnConsentUIReadyCallback onConsentUIReady;
        private OnConsentUIFinishedCallback onConsentUIFinished;
        private OnConsentReadyCallback onConsentReady;
        private OnErrorCallback onError;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setOnConsentUIReady(OnConsentUIReadyCallback callback) {
            onConsentUIReady = callback;
            return this;
        }

        public Builder setOnConsentUIFinished(OnConsentUIFinishedCallback callback) {
            onConsentUIFinished = callback;
            return this;
        }

        public Builder setOnConsentReady(OnConsentReadyCallback callback) {
            onConsentReady = callback;
            return this;
        }

        public Builder setOnError(OnErrorCallback callback) {
            onError = callback;
            return this;
        }

        public GDPRConsentLib build() {
            return new GDPRConsentLib(this);
        }
    }
}
