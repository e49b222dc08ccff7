/*
 * Wraps one FirebaseAnalytics instance. logEvent passes events straight through, and setConsent
 * converts the app's consent map into Firebase's consent types and statuses before applying it.
 */
package cubes.blic.common.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.EnumMap;
import java.util.Map;

/**
 * Firebase Analytics: events and Google Consent Mode.
 */
public class Analytics {

    private final FirebaseAnalytics mFirebaseAnalytics;

    public Analytics(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(String name, Bundle params) {
        mFirebaseAnalytics.logEvent(name, params);
    }

    public void setConsent(Map<ConsentType, ConsentStatus> consent) {
        // An EnumMap keyed by Firebase's own type, filled only with the purposes present in the
        // given map.
        Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> firebaseConsent =
                new EnumMap<>(FirebaseAnalytics.ConsentType.class);
        for (Map.Entry<ConsentType, ConsentStatus> entry : consent.entrySet()) {
            // A value other than Granted, null included, is sent as DENIED.
            firebaseConsent.put(toFirebase(entry.getKey()), entry.getValue() == ConsentStatus.Granted
                    ? FirebaseAnalytics.ConsentStatus.GRANTED
                    : FirebaseAnalytics.ConsentStatus.DENIED);
        }
        mFirebaseAnalytics.setConsent(firebaseConsent);
    }

    /**
     * A null type throws NullPointerException at the switch.
     */
    private static FirebaseAnalytics.ConsentType toFirebase(ConsentType type) {
        switch (type) {
            case AnalyticsStorage:
                return FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE;
            case AdStorage:
                return FirebaseAnalytics.ConsentType.AD_STORAGE;
            case AdUserData:
                return FirebaseAnalytics.ConsentType.AD_USER_DATA;
            // The default branch serves AdPersonalization, the one constant the cases above leave.
            default:
                return FirebaseAnalytics.ConsentType.AD_PERSONALIZATION;
        }
    }
}
