/*
 * Caches the advertising id in a private preferences file. getInstance creates one instance on the
 * application context, and its constructor starts a named thread that asks Play services for the
 * id and stores it. get() only reads the file, so an id saved in an earlier run is returned until
 * the refresh overwrites it.
 */
package pl.lordator.lib.splash.ad.internal.adscore;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Keeps the Google advertising id in preferences. The id is read from Play services in the
 * background once per process, so the first get() may still return null.
 */
public class AdvertisingCache {

    private static final String TAG = AdvertisingCache.class.getSimpleName();
    private static final String PREFERENCES_NAME = "splash_ad_advertising";
    private static final String KEY_ADVERTISING_ID = "advertisingId";
    private static AdvertisingCache instance;

    private final Context context;
    private final SharedPreferences preferences;

    private AdvertisingCache(@NonNull Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // The Play services id lookup blocks, so it runs off the caller's thread.
        new Thread(this::refresh, TAG).start();
    }

    public static synchronized AdvertisingCache getInstance(@NonNull Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding on to a short-lived
            // context.
            instance = new AdvertisingCache(context.getApplicationContext());
        }
        return instance;
    }

    @Nullable
    public String get() {
        return preferences.getString(KEY_ADVERTISING_ID, null);
    }

    private void refresh() {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info != null && info.getId() != null) {
                preferences.edit().putString(KEY_ADVERTISING_ID, info.getId()).apply();
            }
        } catch (Exception e) {
            // Failures are only logged; the stored id, or null, stays.
            Log.e(TAG, "Cannot read advertising id", e);
        }
    }
}
