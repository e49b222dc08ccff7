/*
 * Keeps the ads-allowed decision in three places: local storage, the static AdsManager.adsAllowed
 * flag and the registered listeners. The constructor restores the stored value into the static
 * flag. onConsentChanged saves first, then updates the flag, then notifies the listeners.
 */
package cubes.blic.screens.cmp;

import cubes.blic.ads.AdsManager;
import cubes.blic.common.BaseObservable;
import cubes.blic.data.source.local.LocalDataSource;

public class CmpAdsConsentManager extends BaseObservable<CmpAdsConsentManager.Listener> {

    public interface Listener {
        void onAdsConsentChanged(boolean adsAllowed);
    }

    private final LocalDataSource mLocalDataSource;

    public CmpAdsConsentManager(LocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
        AdsManager.adsAllowed = localDataSource.getCmpAdsAllowed();
    }

    public void onConsentChanged(boolean adsAllowed) {
        mLocalDataSource.saveCmpAdsAllowed(adsAllowed);
        AdsManager.adsAllowed = adsAllowed;
        for (Listener listener : getListeners()) {
            listener.onAdsConsentChanged(adsAllowed);
        }
    }
}
