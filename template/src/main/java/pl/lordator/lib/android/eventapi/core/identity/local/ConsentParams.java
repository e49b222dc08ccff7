package pl.lordator.lib.android.eventapi.core.identity.local;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import timber.log.Timber;

/**
 * The consents stored as JSON under RingPublishing_Consents in the given preferences, read when
 * the object is built.
 */
public class ConsentParams {

    private final String consentsString;

    public ConsentParams(SharedPreferences sharedPreferences) {
        consentsString = sharedPreferences.getString("RingPublishing_Consents", "");
    }

    /**
     * One map of consent names to values; empty when nothing or nothing readable is stored.
     */
    public Observable<Map<String, String>> getRingConsents() {
        return Observable.fromCallable(() -> {
            Map<String, String> consents = new HashMap<>();
            if (TextUtils.isEmpty(consentsString)) {
                return consents;
            }
            try {
                Map<String, String> read = new Gson().fromJson(consentsString, new TypeToken<Map<String, String>>() {
                }.getType());
                if (read != null) {
                    consents = read;
                }
            } catch (JsonParseException e) {
                Timber.e(e, "Cannot read the stored consents");
            }
            return consents;
        });
    }
}
