/*
 * Counts occurrences of strings in a map from string to counter, and drops a key once its count
 * would fall to zero. It also converts the counts to and from a JSON object of keys and numbers,
 * so they can be stored and merged back.
 */
package pl.lordator.lib.sponsoring.internal.utils;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class StringFrequencyCollection {

    /**
     * decrement returns this for a key that is not present. increment never produces this value.
     */
    public static final int ERROR = Integer.MIN_VALUE;
    private static final String TAG = StringFrequencyCollection.class.getSimpleName();
    @NonNull
    private Map<String, AtomicInteger> items = new HashMap<>();

    public int decrement(@NonNull String element) {
        AtomicInteger current = items.get(element);
        if (current == null) {
            return ERROR;
        }
        int executions = current.get();
        // A count of 1 or below leaves the map instead of reaching zero. For example, a count of 2
        // returns 1, while a count of 1 returns 0 and removes the key.
        if (executions <= 1) {
            items.remove(element);
            return 0;
        }
        return current.decrementAndGet();
    }

    public int get(@NonNull String url) {
        if (items.containsKey(url)) {
            return items.get(url).get();
        } else {
            return 0;
        }
    }

    @NonNull
    public Set<Map.Entry<String, AtomicInteger>> getAll() {
        // This is a copy of the entry set, so callers can iterate while the map gains or loses
        // keys. The counters are the same objects the map holds, so count changes still show
        // through.
        return new HashSet<>(items.entrySet());
    }

    public int increment(@Nullable String url) {
        // Null and empty strings are ignored and report 0.
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        AtomicInteger atomicInteger = items.get(url);
        if (atomicInteger == null) {
            atomicInteger = new AtomicInteger(1);
            items.put(url, atomicInteger);
            return 1;
        } else {
            return atomicInteger.incrementAndGet();
        }
    }

    public void putAll(@Nullable String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        try {
            putAll(new JSONObject(jsonString));
        } catch (JSONException e) {
            Log.e(TAG, "putAll " + e.getLocalizedMessage(), e);
        }
    }

    @NonNull
    public JSONObject toJson() {
        return new JSONObject(new HashMap(items));
    }

    @NonNull
    public String toJsonString() {
        return toJson().toString();
    }

    @Override
    public String toString() {
        return items.toString();
    }

    public void putAll(@NonNull JSONObject jsonObject) {
        for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
            String key = iter.next();
            // optInt gives 0 for a non-numeric value, so a new key can enter with a count of 0 or
            // below.
            int executions = jsonObject.optInt(key);
            AtomicInteger atomicInteger = new AtomicInteger(executions);
            if (items.containsKey(key)) {
                // For a key that is already present, the stored count is added one increment at a
                // time. For example, 2 held and 3 stored gives 5, and a stored value of 0 or below
                // changes nothing.
                for (int i = 0; i < atomicInteger.get(); i++) {
                    increment(key);
                }
            } else {
                items.put(key, atomicInteger);
            }
        }
    }
}
