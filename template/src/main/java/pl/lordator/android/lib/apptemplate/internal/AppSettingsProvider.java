/*
 * Keeps app-level settings in a private SharedPreferences file: the stored version code that tells
 * a fresh install from an update, a push version number, and a counter that names the Realm
 * database file. Push on/off calls are forwarded to the injected PushSettingsProvider, so this
 * class can be used wherever that interface is expected. Writes use apply(), which queues the disk
 * write while later reads in this process already see the new value.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;
import pl.lordator.android.lib.toolkit.basic.L;

public class AppSettingsProvider implements PushSettingsProvider {

    private static final String PREFERENCE_FILE = "apptemplate_prefenrces_provider";
    private static final String KEY_PUSH_VERSION = "push_version";
    private static final String KEY_APP_VERSION = "app_version";
    private static final String KEY_REALM_DB = "realm";
    private static final String KEY_REALM_DB_FILE_PREFIX = "db_";
    private static final String KEY_REALM_DB_FILE_EXT = ".realm";

    private static final int REALM_VERSION = 1;

    @NonNull
    private final SharedPreferences sharedPreferences;
    @NonNull
    private final Context context;
    @NonNull
    private final PushSettingsProvider pushSettingsProvider;

    @Inject
    public AppSettingsProvider(@NonNull final Context context, @NonNull final PushSettingsProvider pushSettingsProvider) {
        this.context = context;
        this.pushSettingsProvider = pushSettingsProvider;
        this.sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    //region App Versioning
    public void cleanAppVersion() {
        // Storing 0 makes isFreshInstall() report true again until setAppUpdate() runs.
        sharedPreferences.edit().putInt(KEY_APP_VERSION, 0).apply();
    }

    public boolean isFreshInstall() {
        // A missing key reads as 0, so an install that never called setAppUpdate() counts as
        // fresh.
        return sharedPreferences.getInt(KEY_APP_VERSION, 0) == 0;
    }

    public void setAppUpdate() {
        // If the package lookup fails, getVersionCode() yields 0, and the app still reads as a
        // fresh install afterwards.
        sharedPreferences.edit().putInt(KEY_APP_VERSION, getVersionCode()).apply();
    }

    private int getVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            L.e("NameNotFoundException", e);
        }

        return 0;
    }
    //endregion

    //region Push Version
    public int getPushVersion() {
        return sharedPreferences.getInt(KEY_PUSH_VERSION, 0);
    }

    public void setPushVersion(final int version) {
        sharedPreferences.edit().putInt(KEY_PUSH_VERSION, version).apply();
    }
    //endregion

    //region Push
    @Override
    public boolean isPushEnabled() {
        return pushSettingsProvider.isPushEnabled();
    }

    @Override
    public void setPushEnabled(boolean pushEnabled) {
        pushSettingsProvider.setPushEnabled(pushEnabled);
    }
    //endregion

    //region Realm DB
    public String getRealmDatabaseName() {
        // With nothing stored, the counter defaults to REALM_VERSION, giving "db_1.realm".
        return getRealmDatabaseName(sharedPreferences.getInt(KEY_REALM_DB, REALM_VERSION));
    }

    public String createNewRealmDatabaseName() {
        // Example: a stored 3 becomes 4 and "db_4.realm" is returned, and with nothing stored 1 +
        // 1 gives "db_2.realm". getRealmDatabaseName() returns the new name from then on.
        final int readlmNumber = sharedPreferences.getInt(KEY_REALM_DB, REALM_VERSION) + 1;
        sharedPreferences.edit().putInt(KEY_REALM_DB, readlmNumber).apply();
        return getRealmDatabaseName(readlmNumber);
    }

    private String getRealmDatabaseName(int databaseNumber) {
        return KEY_REALM_DB_FILE_PREFIX + databaseNumber + KEY_REALM_DB_FILE_EXT;
    }
    //endregion
}
