/*
 * Gives the rest of the app one entry point to locally stored settings by forwarding each call
 * unchanged to the SharedPrefs it is given, adding no defaults, caching or conversion of its own.
 */
package cubes.blic.data.source.local;

import cubes.blic.data.source.local.model.UpdateAppDialogShown;

public class LocalDataSource {

    private final SharedPrefs mSharedPrefs;

    public LocalDataSource(SharedPrefs sharedPrefs) {
        mSharedPrefs = sharedPrefs;
    }

    public void saveUpdateAppDialogShown(int version) {
        mSharedPrefs.saveUpdateAppDialogShown(version);
    }

    /**
     * Null when no update-dialog record has been saved yet.
     */
    public UpdateAppDialogShown getUpdateAppDialogShown() {
        return mSharedPrefs.getUpdateAppDialogShown();
    }

    public void saveCmpAdsAllowed(boolean allowed) {
        mSharedPrefs.saveCmpAdsAllowed(allowed);
    }

    /**
     * True until a value has been saved.
     */
    public boolean getCmpAdsAllowed() {
        return mSharedPrefs.getCmpAdsAllowed();
    }

    public void fontSizeIntroShown() {
        mSharedPrefs.fontSizeIntroShown();
    }

    public boolean isFontSizeIntroShown() {
        return mSharedPrefs.isFontSizeIntroShown();
    }

    public void clearAllUserData() {
        mSharedPrefs.clearAllUserData();
    }

    public boolean isMourningDayEnabled() {
        return mSharedPrefs.isMourningDayEnabled();
    }

    public void liveTvClosed() {
        mSharedPrefs.liveTvClosed();
    }

    /**
     * 0 when live TV has never been closed.
     */
    public long getLiveTvClosedAt() {
        return mSharedPrefs.getLiveTvClosedAt();
    }

    public void setMourningDay(boolean enabled) {
        mSharedPrefs.setMourningDay(enabled);
    }
}
