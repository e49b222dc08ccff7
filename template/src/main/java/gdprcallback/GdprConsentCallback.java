package gdprcallback;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sourcepoint.gdpr_cmplibrary.ConsentLibException;
import com.sourcepoint.gdpr_cmplibrary.GDPRConsentLib;
import com.sourcepoint.gdpr_cmplibrary.GDPRUserConsent;

import java.util.EnumMap;
import java.util.Map;

import consent.GdprConsentSdk;
import pl.lordator.android.appcoral.internal.gdpr.view.BlicGdprSettingsActivity;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper.PrivacyCustomVendor;

/**
 * The privacy settings screen's answer to each consent event, chosen by index: 0 shows the
 * privacy manager's view over the screen, 1 takes it away, 2 hands the new consents to the app's
 * libraries and closes the screen, 3 (an error) closes the screen.
 */
public final class GdprConsentCallback implements GDPRConsentLib.OnConsentUIReadyCallback,
        GDPRConsentLib.OnConsentUIFinishedCallback, GDPRConsentLib.OnConsentReadyCallback,
        GDPRConsentLib.OnErrorCallback {

    private final BlicGdprSettingsActivity activity;
    private final int index;

    public GdprConsentCallback(@NonNull BlicGdprSettingsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run(View view) {
        if (index == 0) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(view);
        } else if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    public void run(GDPRUserConsent consent) {
        Map<PrivacyCustomVendor, Boolean> consents = new EnumMap<>(PrivacyCustomVendor.class);
        consents.put(PrivacyCustomVendor.FACEBOOK, consent.acceptedVendors.contains(GdprConsentSdk.FACEBOOK_VENDOR_ID));
        consents.put(PrivacyCustomVendor.RING, consent.acceptedVendors.contains(GdprConsentSdk.RING_VENDOR_ID));
        activity.privacyWrapper.initLibraries(consents);
        activity.finish();
    }

    @Override
    public void run(ConsentLibException error) {
        activity.finish();
    }
}
