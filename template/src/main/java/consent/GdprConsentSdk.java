package consent;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.sourcepoint.gdpr_cmplibrary.GDPRConsentLib;

/**
 * The app's Sourcepoint GDPR setup: one account, property and privacy manager, and the vendor ids
 * of the custom vendors the app asks consent for.
 */
public final class GdprConsentSdk {

    // Placeholders: the app's Sourcepoint account is not part of this tree.
    private static final int ACCOUNT_ID = 0;
    private static final String PROPERTY = "app.example";
    private static final int PROPERTY_ID = 0;
    private static final String PRIVACY_MANAGER_ID = "0";

    public static final String FACEBOOK_VENDOR_ID = "facebook";
    public static final String RING_VENDOR_ID = "ring";

    private GdprConsentSdk() {
    }

    @NonNull
    public static GDPRConsentLib.Builder createGdprConsentBuilder(@NonNull Activity activity) {
        return GDPRConsentLib.newBuilder(ACCOUNT_ID, PROPERTY, PROPERTY_ID, PRIVACY_MANAGER_ID, activity);
    }
}
