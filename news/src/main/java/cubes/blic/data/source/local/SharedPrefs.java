/*
 * Stores small app settings in one Android SharedPreferences instance, under a fixed key for each:
 * the update-dialog record as Gson JSON, the ads consent flag, the font size by enum name, the
 * font-size intro flag, the live-TV close time and the mourning-day flag. Every write goes through
 * apply(), which updates memory at once and writes to disk in the background. Every read supplies
 * a default for a missing key.
 */
package cubes.blic.data.source.local;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import cubes.blic.data.source.local.model.UpdateAppDialogShown;
import cubes.blic.screens.news_details.font_size.FontSize;

import java.util.Arrays;
import java.util.Date;

public class SharedPrefs {

    private final Gson mGson;
    private final SharedPreferences mSharedPrefs;
    private static final String mKeyUpdateDialogShown = "update_dialog_shown";
    private static final String mKeyCmpAdsAllowed = "cmp_ads_allowed";
    private static final String mKeyFontSize = "font_size";
    private static final String mKeyFontSizeIntroShown = "font_size_intro_shown";
    public static final String mKeyLiveTvClosedAt = "live_tv_closed_at";
    public static final String mKeyMourningDay = "mourning_day";

    public SharedPrefs(SharedPreferences sharedPrefs) {
        mSharedPrefs = sharedPrefs;
        mGson = new Gson();
    }

    public void  saveUpdateAppDialogShown(int version) {
        // The record holds the given version and the current time in epoch milliseconds.
        UpdateAppDialogShown updateAppDialogShown = new UpdateAppDialogShown(version, new Date().getTime());
        mSharedPrefs.edit().putString(mKeyUpdateDialogShown, mGson.toJson(updateAppDialogShown)).apply();
    }

    public UpdateAppDialogShown getUpdateAppDialogShown() {
        // Gson returns null for a null string, so this is null until a record has been saved.
        return mGson.fromJson(mSharedPrefs.getString(mKeyUpdateDialogShown, null), UpdateAppDialogShown.class);
    }

    public void saveCmpAdsAllowed(boolean allowed) {
        mSharedPrefs.edit().putBoolean(mKeyCmpAdsAllowed, allowed).apply();
    }

    public boolean getCmpAdsAllowed() {
        // Ads count as allowed until a value is saved.
        return mSharedPrefs.getBoolean(mKeyCmpAdsAllowed, true);
    }

    public FontSize getFontSize() {
        String fontSize = mSharedPrefs.getString(mKeyFontSize, null);
        // A missing or unknown name matches no constant, so the result falls back to
        // FontSize.Default.
        return Arrays.stream(FontSize.values())
                .filter(size -> size.name().equals(fontSize))
                .findFirst()
                .orElse(FontSize.Default);
    }

    public void setFontSize(FontSize fontSize) {
        // Only the constant's name is stored, so renaming a constant makes an earlier saved value
        // read back as Default.
        mSharedPrefs.edit().putString(mKeyFontSize, fontSize.name()).apply();
    }

    public void fontSizeIntroShown() {
        mSharedPrefs.edit().putBoolean(mKeyFontSizeIntroShown, true).apply();
    }

    public boolean isFontSizeIntroShown() {
        return mSharedPrefs.getBoolean(mKeyFontSizeIntroShown, false);
    }

    public void liveTvClosed() {
        mSharedPrefs.edit().putLong(mKeyLiveTvClosedAt, new Date().getTime()).apply();
    }

    public long getLiveTvClosedAt() {
        // 0 means live TV has never been closed; otherwise it is epoch milliseconds.
        return mSharedPrefs.getLong(mKeyLiveTvClosedAt, 0);
    }

    public boolean isMourningDayEnabled() {
        return mSharedPrefs.getBoolean(mKeyMourningDay, false);
    }

    public void setMourningDay(boolean enabled) {
        mSharedPrefs.edit().putBoolean(mKeyMourningDay, enabled).apply();
    }

    public void clearAllUserData() {}
}
