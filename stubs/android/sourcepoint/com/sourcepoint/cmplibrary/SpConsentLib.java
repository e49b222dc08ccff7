// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary:cmplibrary 7.x), which no registry
// here serves. The consent state lives on this device only. Until a test calls
// setUserChoice, the user has made no choice: every vendor and purpose is not granted and there
// is no Google Consent Mode answer. loadMessage answers on the main looper, as the SDK does.
package com.sourcepoint.cmplibrary;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.sourcepoint.cmplibrary.data.network.model.optimized.GCMStatus;
import com.sourcepoint.cmplibrary.data.network.model.optimized.GoogleConsentMode;
import com.sourcepoint.cmplibrary.exception.CampaignType;
import com.sourcepoint.cmplibrary.model.PMTab;
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent;
import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants;
import com.sourcepoint.cmplibrary.model.exposed.MessageType;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent;
import com.sourcepoint.cmplibrary.model.exposed.SpConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class SpConsentLib {

    /** The vendors of the stand-in's vendor list, each with the purposes it asks for. */
    private static final String[] VENDORS = {"google", "gemius", "onesignal"};
    private static final String[] PURPOSES = {"1", "2", "3", "4"};

    /** null: no choice made yet; true: accepted all; false: rejected all. */
    private static Boolean sUserChoice;

    private final SpConfig mConfig;
    private final SpClient mClient;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mDisposed;

    public SpConsentLib(SpConfig config, SpClient client) {
        mConfig = config;
        mClient = client;
    }

    /** The user's answer in the consent message (null: none made). Called by tests. */
    public static void setUserChoice(Boolean acceptedAll) {
        sUserChoice = acceptedAll;
    }

    public void loadMessage() {
        mHandler.post(() -> {
            if (mDisposed) {
                return;
            }
            SPConsents consents = currentConsents();
            mClient.onConsentReady(consents);
            mClient.onSpFinished(consents);
        });
    }

    public void loadPrivacyManager(String pmId, PMTab tab, CampaignType campaignType, MessageType messageType) {
        loadMessage();
    }

    public void showView(View view) {
    }

    public void removeView(View view) {
    }

    public void dispose() {
        mDisposed = true;
        mHandler.removeCallbacksAndMessages(null);
    }

    private SPConsents currentConsents() {
        boolean granted = Boolean.TRUE.equals(sUserChoice);
        Map<String, GDPRPurposeGrants> grants = new LinkedHashMap<>();
        for (String vendor : VENDORS) {
            Map<String, Boolean> purposeGrants = new LinkedHashMap<>();
            for (String purpose : PURPOSES) {
                purposeGrants.put(purpose, granted);
            }
            grants.put(vendor, new GDPRPurposeGrants(granted, purposeGrants));
        }
        GoogleConsentMode googleConsentMode = null;
        if (sUserChoice != null) {
            GCMStatus status = granted ? GCMStatus.GRANTED : GCMStatus.DENIED;
            googleConsentMode = new GoogleConsentMode(status, status, status, status);
        }
        return new SPConsents(new SPGDPRConsent(new GDPRConsent(grants, googleConsentMode)));
    }
}
