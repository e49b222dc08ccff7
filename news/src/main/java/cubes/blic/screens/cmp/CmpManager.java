/*
 * Sits between the consent wrapper and the rest of the app. It registers itself as the wrapper's
 * listener, forwards consent to analytics and to the ads consent manager, and tells its own
 * listeners when checking has finished. Lifecycle and show calls pass straight to the wrapper.
 */
package cubes.blic.screens.cmp;

import cubes.blic.common.BaseObservable;
import cubes.blic.common.analytics.AnalyticsManager;
import cubes.blic.common.analytics.ConsentStatus;
import cubes.blic.common.analytics.ConsentType;
import cubes.blic.common.tools.Tools;

import java.util.HashMap;

public class CmpManager extends BaseObservable<CmpManager.Listener> implements CMP.Listener {

    private final CMP mCMP;
    private final CmpAdsConsentManager mCmpAdsConsentManager;
    private final AnalyticsManager mAnalyticsManager;

    public interface Listener {
        void onConsentChecked();
    }

    public CmpManager(CMP cmp, CmpAdsConsentManager cmpAdsConsentManager, AnalyticsManager analyticsManager) {
        mCMP = cmp;
        mAnalyticsManager = analyticsManager;
        // Registering here replaces any listener the wrapper already had, so consent results flow
        // only through this manager.
        mCMP.setListener(this);
        mCmpAdsConsentManager = cmpAdsConsentManager;
    }

    @Override
    public void onConsentReady(boolean adsAllowed, HashMap<ConsentType, ConsentStatus> gcmData) {
        Tools.log("CMP Manager, Ads allowed: " + adsAllowed);
        if (gcmData != null) {
            mAnalyticsManager.setGcmData(gcmData);
        }
        mCmpAdsConsentManager.onConsentChanged(adsAllowed);
        onConsentChecked();
    }

    @Override
    public void onConsentError() {
        // An error still ends the check, so listeners waiting on consent are notified; the stored
        // ads consent stays as it was.
        onConsentChecked();
    }

    public void onConsentChecked() {
        for (Listener listener : getListeners()) {
            listener.onConsentChecked();
        }
    }

    public void onResume() {
        mCMP.onResume();
    }

    public void onDestroy() {
        mCMP.onDestroy();
    }

    public void show() {
        mCMP.show();
    }
}
