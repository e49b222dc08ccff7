/*
 * Sets up the Realm database at startup. initialize() deletes a leftover file, initializes Realm,
 * installs a default configuration and opens it once to run any migration. If that fails,
 * handleException switches the default to a freshly named database and deletes the failed file. A
 * launch counter kept in shared preferences then selects, on two of every ten launches, either an
 * entity clean-up through the injected remover or a compaction. The three field-injected members
 * must be set before initialize() runs.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmError;

import java.io.File;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.data.onet.datasource.store.RealmExecution;
import pl.lordator.android.lib.data.onet.migration.RealmMigration;
import pl.lordator.android.lib.toolkit.basic.L;

public class RealmConfigurationController implements ConfigurationController {

    private static final String KEY_PREFERENCES_NAME = "realmConfiguration";
    private static final String KEY_PREFERENCES_APP_COUNTER = "appCounter";
    private static final int CLEAR_DATABASE_POSITION = 10; // launch counter modulo this: 0 cleans, 1 compacts
    private static final String FLOW = "REALM";

    @Inject public OldEntitiesRemover entitiesRemover;
    @Inject public AppSettingsProvider appSettingsProvider;
    @Inject public OnetAnalytics analytics;
    @NonNull private final Application application;

    @Inject
    public RealmConfigurationController(@NonNull Application application) {
        this.application = application;
    }

    @Override
    public void initialize() {
        long start = System.currentTimeMillis();
        // remove the old database file
        removeDbFile("relam1");

        // Realm has to be initialized before a RealmConfiguration.Builder is created, so this call
        // must stay ahead of createRealmConfiguration.
        Realm.init(application);

        final RealmConfiguration realmConfiguration =
                createRealmConfiguration(appSettingsProvider.getRealmDatabaseName(), true);

        // RealmError is caught alongside Exception because it is an Error, which would otherwise
        // escape this catch and skip the fallback.
        try {
            Realm.setDefaultConfiguration(realmConfiguration);
            Realm.getDefaultInstance().close(); // perform Migration (if needed) early
        } catch (Exception | RealmError e) {
            L.flow(FLOW).e("", e);
            handleException(e, realmConfiguration);
        }

        printRealmInfo();
        // Example: the counter is 1 on the first launch, so that launch compacts. Launches 10 and
        // 20 clean, launches 11 and 21 compact, and the other launches do neither.
        int appCounter = getAppLaunchCounter() % CLEAR_DATABASE_POSITION;
        if (appCounter == 0) {
            startRemoverOnCreate();
        }
        if (appCounter == 1) {
            compactRealm();
        }

        long time = System.currentTimeMillis() - start;
        L.flow(FLOW).i("Realm initialized");
        L.flow(FLOW).i("Created in " + time + " ms");
    }

    /**
     * Uses schema version 5 with RealmMigration. Only when needRemover is true does the
     * configuration also compact on launch; the fallback built in handleException passes false.
     */
    @NonNull
    private RealmConfiguration createRealmConfiguration(String realmDatabasePrefix, boolean needRemover) {
        RealmConfiguration.Builder builder =
                new RealmConfiguration.Builder()
                        .name(realmDatabasePrefix)
                        .schemaVersion(5)
                        .allowQueriesOnUiThread(true)
                        .allowWritesOnUiThread(true)
                        .migration(new RealmMigration());

        if (needRemover) {
            builder.compactOnLaunch();
        }

        return builder.build();
    }

    /**
     * Each call increments and stores the count, so the first value ever returned is 1. Calling
     * this twice in one startup would shift the schedule.
     */
    private int getAppLaunchCounter() {
        final SharedPreferences prefs =
                application.getSharedPreferences(KEY_PREFERENCES_NAME, Context.MODE_PRIVATE); // private to this application
        int launchCount = prefs.getInt(KEY_PREFERENCES_APP_COUNTER, 0);
        launchCount++;
        prefs.edit().putInt(KEY_PREFERENCES_APP_COUNTER, launchCount).apply();
        return launchCount;
    }

    /**
     * The fallback default is installed first and the failed file is deleted afterwards by its old
     * name, so later getDefaultInstance calls open the new database. The stack trace is sent as a
     * DEV_REALM_EXCEPTION analytics event.
     */
    private void handleException(Throwable e, RealmConfiguration realmConfiguration) {
        Realm.setDefaultConfiguration(createRealmConfiguration(appSettingsProvider.createNewRealmDatabaseName(), false));
        removeDbFile(realmConfiguration.getRealmFileName());
        final Event event = Event.builder().name("DEV_REALM_EXCEPTION").parameter("EXCEPTION", Log.getStackTraceString(e)).build();
        analytics.trackEvent(event);
    }

    private void startRemoverOnCreate() {
        L.flow(FLOW).w("Database cleaning");
        RealmExecution.doExecute(this::removeOnStart);
        printRealmInfo();
    }

    private void removeOnStart(Realm realm) {
        entitiesRemover.tryRemoveOnStart(realm);
    }

    /**
     * Logs only when a default configuration exists. Sizes are whole kilobytes: 1,536,000 bytes
     * gives 1500 kB, and a missing file gives 0.
     */
    private void printRealmInfo() {
        RealmConfiguration realmConfiguration = Realm.getDefaultConfiguration();
        if (realmConfiguration != null) {
            String realmFileName = realmConfiguration.getRealmFileName();
            File realmFile = new File(application.getFilesDir(), realmFileName);
            long sizeInKb = realmFile.length() / 1024;
            L.flow(FLOW).i("Config: " + realmFileName);
            L.flow(FLOW).i("Size: " + sizeInKb + " kB");
            L.flow(FLOW).i("Global instances: " + Realm.getGlobalInstanceCount(realmConfiguration));
        }
    }

    private void compactRealm() {
        L.flow(FLOW).w("Database compacting");
        RealmConfiguration realmConfiguration = Realm.getDefaultConfiguration();
        if (realmConfiguration != null) {
            Realm.compactRealm(realmConfiguration);
        }
        printRealmInfo();
    }

    /**
     * Any exception here is logged and swallowed, so startup continues.
     */
    private void removeDbFile(@NonNull String fileName) {
        try {
            File file = new File(application.getFilesDir(), fileName);
            if (file.exists()) file.delete();
        } catch (Exception e) {
            L.flow(FLOW).e("", e);
        }
    }
}
