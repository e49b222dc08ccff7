/*
 * Wraps Firebase Remote Config for the app's feature flags, kill-switch settings and geolocation
 * country lists. The config handle is null until initialize() runs, and every getter checks for
 * that and falls back to false, 0 or an empty string (null for the content cookie). initialize()
 * sets up Firebase, loads in-app defaults from an XML resource and starts an asynchronous
 * fetch-and-activate whose outcome is only logged. Reads return defaults or earlier activated
 * values until that fetch completes.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.preferences.PreferenceReader;
import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;
import pl.lordator.android.lib.toolkit.basic.L;

import com.google.firebase.FirebaseApp;

public class AppTemplateRemoteConfig {

    private static final String KEY_MAGAZINE_LIST_AVAILABLE = "AndroidMagazineListAvailable";
    private static final String KEY_PREMIUM_LOCK_AUDIO_PLAYER = "Premium_LockAudioPlayer";
    private static final String KEY_PREMIUM_ALWAYS_LOCK_CATEGORIES = "Premium_AlwaysLockCategories";
    private static final String KEY_FORUM_DISABLED = "Forum_CommentsDisabled";
    private static final String KEY_KILL_SWITCH_VERSION_CODE = "AndroidKillSwitchVersionCode";
    private static final String KEY_KILL_SWITCH_ON = "AndroidKillSwitchOn";
    private static final String KEY_KILL_SWITCH_MESSAGE = "AndroidKillSwitchMessage";
    private static final String KEY_KILL_SWITCH_HARD_OPTION = "AndroidKillSwitchHardOption";
    private static final String KEY_CONTENT_API_COOKIE = "ContentApi_Cookie";
    private static final String KEY_GEOLOCATION_OPEN_RELATED_ARTICLE_IN_BROWSER = "Application_GeolocationFeatures_ShouldOpenRelatedArticleInBrowser_enabled";
    private static final String KEY_GEOLOCATION_COUNTRIES_WITH_PREMIUM_DISABLED = "Application_GeolocationFeatures_CountriesWithPremium_disabled";

    @NonNull
    private final Context context;
    @NonNull
    private final Account account;

    /**
     * Null until initialize(), and all readers below guard against that.
     */
    private FirebaseRemoteConfig firebaseRemoteConfig;

    @Inject
    public AppTemplateRemoteConfig(@NonNull final Context context, @NonNull final Account account) {
        this.context = context;
        this.account = account;
    }

    //region KillSwitch
    public KillSwitchModel getKillSwitchModel() {
        // Before initialize() has run (it runs on the executor) the kill switch reads as off.
        return KillSwitchModel.builder()
                .isOn(isKillSwitchOn())
                .isHardOptionOn(isKillSwitchHardOptionOn())
                .message(getKillSwitchMessage())
                .version(killSwitchVersion())
                .build();
    }

    private boolean isKillSwitchHardOptionOn() {
        return firebaseRemoteConfig != null && firebaseRemoteConfig.getBoolean(KEY_KILL_SWITCH_HARD_OPTION);
    }

    private boolean isKillSwitchOn() {
        return firebaseRemoteConfig != null && firebaseRemoteConfig.getBoolean(KEY_KILL_SWITCH_ON);
    }

    private long killSwitchVersion() {
        // Remote value read as a long. It is 0 before initialize() or when neither a remote value
        // nor a default provides the key.
        return firebaseRemoteConfig == null ? 0 : firebaseRemoteConfig.getLong(KEY_KILL_SWITCH_VERSION_CODE);
    }

    private String getKillSwitchMessage() {
        return firebaseRemoteConfig == null ? "" : firebaseRemoteConfig.getString(KEY_KILL_SWITCH_MESSAGE);
    }
    //endregion

    public String getParameter(@NonNull final String parameter) {
        // Returns the active string for any key, or an empty string when neither a fetched value
        // nor a default exists, or before initialize() has run.
        return firebaseRemoteConfig == null ? "" : firebaseRemoteConfig.getString(parameter);
    }

    public void initialize() {
        // FirebaseApp must be initialized before getInstance() can return a config.
        FirebaseApp.initializeApp(context);
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Defaults are applied asynchronously. Until that completes, getters can return Firebase's
        // static defaults (false, 0, empty string).
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        requestFirebaseRemoteConfigSettings();
    }

    private void requestFirebaseRemoteConfigSettings() {
        // fetchAndActivate() both downloads values and makes them active. Only isSuccessful() is
        // checked, so success is logged even when nothing new was activated.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(AppTemplateRemoteConfig::onRemoteConfigFetched);
    }

    /**
     * Static, so the listener holds no reference to this instance.
     */
    private static void onRemoteConfigFetched(final Task<Boolean> task) {
        logFetchResult(task);
    }

    private static void logFetchResult(final Task<Boolean> task) {
        if (task.isSuccessful()) {
            L.i("Remote config fetched success activate");
        } else {
            L.e("Remote config fetch failed!");
            // The first error line is logged on every failure, and the exception, when present, is
            // logged as a second entry.
            if (task.getException() != null) {
                L.e("Remote config fetch failed!", task.getException());
            }
        }
    }

    /**
     * Each boolean flag reads false before initialize(), and otherwise returns the active remote
     * value or its default.
     */
    public boolean isMagazineListAvailable() {
        return firebaseRemoteConfig != null && firebaseRemoteConfig.getBoolean(KEY_MAGAZINE_LIST_AVAILABLE);
    }

    public boolean isAudioPlayerPremiumLock() {
        return firebaseRemoteConfig != null && firebaseRemoteConfig.getBoolean(KEY_PREMIUM_LOCK_AUDIO_PLAYER);
    }

    public boolean isPremiumAlwaysLockCategory(final String category) {
        // A null category or an uninitialized config both read as not locked, with an error
        // logged.
        if (firebaseRemoteConfig == null || category == null) {
            L.e("Firebase config is null or category to lock is null");
            return false;
        }
        final String categoryTitles = firebaseRemoteConfig.getString(KEY_PREMIUM_ALWAYS_LOCK_CATEGORIES);
        // Matching the category against the stored list is left to
        // PreferenceReader.listContainElement().
        return PreferenceReader.listContainElement(category, categoryTitles);
    }

    public boolean isForumDisabled() {
        return firebaseRemoteConfig != null && firebaseRemoteConfig.getBoolean(KEY_FORUM_DISABLED);
    }

    public String getContentApiCookie() {
        // Unlike the other string getters, this returns null before initialize(), so callers must
        // handle null.
        if (firebaseRemoteConfig == null) {
            return null;
        }
        return firebaseRemoteConfig.getString(KEY_CONTENT_API_COOKIE);
    }

    public String getCountriesOpeningRelatedArticlesInWeb() {
        // Returned as the raw remote string, which is empty before initialize().
        return firebaseRemoteConfig == null ? "" : firebaseRemoteConfig.getString(KEY_GEOLOCATION_OPEN_RELATED_ARTICLE_IN_BROWSER);
    }

    public String getCountriesWithPremiumDisabled() {
        return firebaseRemoteConfig == null ? "" : firebaseRemoteConfig.getString(KEY_GEOLOCATION_COUNTRIES_WITH_PREMIUM_DISABLED);
    }
}
