/*
 * Wraps a consent management library. The constructor builds a config with GDPR and CCPA campaigns
 * in Serbian Latin and creates the library client at once. The client's callbacks show and remove
 * the library's views. On consent, they turn the result into an ads-allowed flag plus Google
 * consent mode statuses for a single Listener. Host code must call setListener before any callback
 * fires, because callbacks call the listener directly. It forwards onResume to load the message
 * and onDestroy to dispose of the library, and show opens the privacy manager.
 */
package cubes.blic.screens.cmp;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.sourcepoint.cmplibrary.NativeMessageController;
import com.sourcepoint.cmplibrary.SpClient;
import com.sourcepoint.cmplibrary.SpConsentLib;
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure;
import com.sourcepoint.cmplibrary.creation.FactoryKt;
import com.sourcepoint.cmplibrary.creation.SpConfigDataBuilder;
import com.sourcepoint.cmplibrary.data.network.model.optimized.GCMStatus;
import com.sourcepoint.cmplibrary.data.network.model.optimized.GoogleConsentMode;
import com.sourcepoint.cmplibrary.exception.CampaignType;
import com.sourcepoint.cmplibrary.model.ConsentAction;
import com.sourcepoint.cmplibrary.model.MessageLanguage;
import com.sourcepoint.cmplibrary.model.PMTab;
import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants;
import com.sourcepoint.cmplibrary.model.exposed.MessageType;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent;
import com.sourcepoint.cmplibrary.model.exposed.SpConfig;

import cubes.blic.common.analytics.ConsentStatus;
import cubes.blic.common.analytics.ConsentType;
import cubes.blic.common.tools.Tools;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CMP {

    private final int mAccountId;
    private final int mPropertyId;
    private final String mPropertyName;
    private final String mPmId;
    private final SpConfig cmpConfig;
    /**
     * Null until intiCmp runs in the constructor; the anonymous callbacks read it to show and
     * remove views.
     */
    private SpConsentLib spConsentLib;
    /**
     * Single receiver; setting a new one replaces the previous one.
     */
    private Listener mListener;

    public interface Listener {
        void onConsentReady(boolean adsAllowed, HashMap<ConsentType, ConsentStatus> gcmData);

        /**
         * Empty by default, so listeners that only care about a ready consent need not override
         * it.
         */
        default void onConsentError() {

        }
    }

    public CMP(Activity activity) {
        mAccountId = 1573;
        mPropertyId = 14205;
        mPropertyName = "blic.android";
        mPmId = "385339";

        cmpConfig = new SpConfigDataBuilder()
                .addAccountId(mAccountId)
                .addPropertyId(mPropertyId)
                .addPropertyName(mPropertyName)
                .addMessageLanguage(MessageLanguage.SERBIAN_LATIN)
                .addCampaign(CampaignType.GDPR)
                .addCampaign(CampaignType.CCPA)
                .build();

        spConsentLib = null;

        intiCmp(activity);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    private void intiCmp(Activity activity) {
        spConsentLib = FactoryKt.makeConsentLib(cmpConfig, activity, new SpClient() {
            @Override
            public void onSpFinished(@NonNull SPConsents spConsents) {
                log("onSpFinished");
            }

            @Override
            public void onNoIntentActivitiesFound(@NonNull String url) {
                log("onNoIntentActivitiesFound: " + url);
            }

            @Override
            public void onNativeMessageReady(@NonNull MessageStructure message, @NonNull NativeMessageController messageController) {
                log("onNativeMessageReady");
            }

            @Override
            public void onUIReady(@NonNull View view) {
                // Passes the view straight back to the same library instance to display;
                // onUIFinished removes it the same way.
                spConsentLib.showView(view);
                log("onUIReady");
            }

            @Override
            public void onUIFinished(@NonNull View view) {
                spConsentLib.removeView(view);
                log("onUIFinished");
            }

            @Override
            public void onMessageReady(@NonNull JSONObject jsonObject) {
                log("onMessageReady");
            }

            @Override
            public void onConsentReady(@NonNull SPConsents spConsents) {
                log("onConsentReady");

                // Stays null when there is no GDPR consent or no consent mode data, and CmpManager
                // then leaves analytics consent untouched.
                HashMap<ConsentType, ConsentStatus> gcmData = null;
                SPGDPRConsent gdpr = spConsents.getGdpr();
                if (gdpr != null) {
                    GoogleConsentMode googleConsentMode = gdpr.getConsent().getGoogleConsentMode();
                    if (googleConsentMode != null) {
                        Tools.log("googleConsentMode: " + googleConsentMode);
                        gcmData = new HashMap<>();
                        // Each of the four consent mode types is mapped; any status other than
                        // GRANTED, including null, becomes Denied.
                        gcmData.put(ConsentType.AnalyticsStorage, toConsentStatus(googleConsentMode.getAnalyticsStorage()));
                        gcmData.put(ConsentType.AdStorage, toConsentStatus(googleConsentMode.getAdStorage()));
                        gcmData.put(ConsentType.AdUserData, toConsentStatus(googleConsentMode.getAdUserData()));
                        gcmData.put(ConsentType.AdPersonalization, toConsentStatus(googleConsentMode.getAdPersonalization()));
                    }
                }

                // Computed whether or not consent mode data existed, so ads permission is reported
                // on every ready consent.
                boolean adsAllowed = checkConsents(spConsents);
                mListener.onConsentReady(adsAllowed, gcmData);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                log("onError: " + throwable.getMessage());
                // Errors are reported without details; CmpManager still treats the check as
                // finished.
                mListener.onConsentError();
            }

            @Override
            public ConsentAction onAction(@NonNull View view, @NonNull ConsentAction consentAction) {
                // Returns the action unchanged, so the library applies the user's choice as made.
                return consentAction;
            }
        });
    }

    /**
     * Collapses the library status to two values: only GRANTED maps to Granted, so null or any
     * other value yields Denied.
     */
    private static ConsentStatus toConsentStatus(GCMStatus gcmStatus) {
        if (gcmStatus == GCMStatus.GRANTED) {
            return ConsentStatus.Granted;
        } else {
            return ConsentStatus.Denied;
        }
    }

    /**
     * Ads are allowed unless some vendor in the GDPR grants is refused while having a non-empty
     * purpose map. Missing GDPR consent, an empty grant map and null grant values all allow ads.
     * For example, a vendor with granted false and purposes {p1: true} returns false at once.
     */
    private boolean checkConsents(SPConsents spConsents) {
        SPGDPRConsent gdpr = spConsents.getGdpr();
        if (gdpr == null) {
            log("gdpr == null");
            return true;
        }
        for (Map.Entry<String, GDPRPurposeGrants> item : gdpr.getConsent().getGrants().entrySet()) {
            String vendorId = item.getKey();
            GDPRPurposeGrants value = item.getValue();
            if (value != null) {
                // A refused vendor with no purposes listed is skipped, so only vendors that
                // declare purposes can block ads.
                if (!value.getGranted() && !value.getPurposeGrants().isEmpty()) {
                    log("Not granted, vendorId: " + vendorId + ", value: " + value.toString());
                    return false;
                }
            }
        }
        return true;
    }

    private void log(String msg) {
        Tools.log("Cmp: " + msg);
    }

    public void onResume() {
        // Asks the library to load its consent message each time the host resumes.
        spConsentLib.loadMessage();
    }

    public void onDestroy() {
        spConsentLib.dispose();
    }

    public void show() {
        // Opens the privacy manager for the GDPR campaign on its default tab, letting the user
        // revise consent later.
        spConsentLib.loadPrivacyManager(mPmId, PMTab.DEFAULT, CampaignType.GDPR, MessageType.MOBILE);
    }
}
