/*
 * Keeps requesting tracking URLs until each request owed has been answered with status 200. A
 * StringFrequencyCollection holds the number of requests still owed per URL, and that collection
 * is saved as JSON in SharedPreferences so it survives restarts. Adding URLs raises their counts,
 * saves them and sends them. Each 200 response lowers a count by one and saves again. A second
 * collection counts requests still awaiting a response, so sendAll sends only the part of each
 * count that is not already in flight. The single instance loads the stored counts and sends them
 * as soon as it is built.
 */
package pl.lordator.lib.sponsoring.internal.tracking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import pl.lordator.lib.sponsoring.internal.network.DownloadManager;
import pl.lordator.lib.sponsoring.internal.utils.StringFrequencyCollection;

public class PendingTracksSender {

    private static final String TAG = PendingTracksSender.class.getSimpleName();

    private static PendingTracksSender instance;

    public static final String TRACKS_PREFERENCES_NAME = "ad_lib";
    public static final String TRACKS_DATA = "TracksData";

    private StringFrequencyCollection pendingTracks = new StringFrequencyCollection();
    /**
     * Counts requests started by send() whose response has not arrived yet. This collection is
     * never saved.
     */
    private final StringFrequencyCollection inFlightTracks = new StringFrequencyCollection();

    @Nullable
    private SharedPreferences preferences;

    private PendingTracksSender(Context context) {
        initClassMembers(context);
        load();
        sendAll();
    }

    /**
     * Only the first call's context is used. Later calls return the existing instance and ignore
     * their argument.
     */
    public static PendingTracksSender getInstance(Context context) {
        if (instance == null) {
            instance = new PendingTracksSender(context);
        }
        return instance;
    }

    private void initClassMembers(Context context) {
        preferences = context.getSharedPreferences(TRACKS_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private void onSendSuccess(String url, Integer code) {
        // Any other status code leaves the count unchanged, so the URL is requested again on the
        // next sendAll().
        if (code == 200) {
            pendingTracks.decrement(url);
            save();
        }
    }

    private static void logSendFailure(String url, Exception e) {
        // Failed tracks stay pending and are sent again by the next sendAll()
    }

    private void load() {
        if (preferences == null) {
            return;
        }
        String jsonString = preferences.getString(TRACKS_DATA, null);
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        // Merges the stored counts into pendingTracks, which is still empty when the constructor
        // calls this.
        pendingTracks.putAll(jsonString);
    }

    private void save() {
        if (preferences == null) {
            return;
        }
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor edit = preferences.edit();
        String data = pendingTracks.toJsonString();
        edit.putString(TRACKS_DATA, data);
        edit.apply();
    }

    private void send(@NonNull String url) {
        inFlightTracks.increment(url);
        DownloadManager
                .create(url)
                .useAsyncCalls()
                .asStatusCode()
                .withSuccess(onSuccess -> {
                    inFlightTracks.decrement(url);
                    onSendSuccess(url, onSuccess);
                })
                .withFail(onFail -> {
                    inFlightTracks.decrement(url);
                    logSendFailure(url, onFail);
                })
                .call();
    }

    private void sendAll() {
        for (Map.Entry<String, AtomicInteger> record : pendingTracks.getAll()) {
            // This is zero or negative when every owed request is already in flight, and the loop
            // below then sends nothing. For example, 3 owed with 2 in flight sends 1.
            int executions = record.getValue().get() - inFlightTracks.get(record.getKey());
            String url = record.getKey();
            // Stored data can bring back an empty key through putAll, which increment would never
            // create.
            if (TextUtils.isEmpty(record.getKey())) {
                continue;
            }
            // Sends one request per pending count not already waiting for a response; a count of 3
            // sends 3 requests. Counts drop only by one per 200 response.
            for (int i = 0; i < executions; i++) {
                send(record.getKey());
            }
        }
    }

    public void add(@NonNull List<String> urls) {
        for (String url : urls) {
            // Skips the literal text "null" in any letter case. Null and empty entries are dropped
            // by increment. A URL listed twice is owed twice.
            if ("null".equalsIgnoreCase(url)) {
                continue;
            }
            pendingTracks.increment(url);
        }
        save();
        sendAll();
    }
}
