/*
 * Reads stored consent data from SharedPreferences once, when the object is built. One value is a
 * vendor-consent integer; any positive value allows personalized ads, and a missing key leaves the
 * answer null. The other is a JSON consents string. getRingConsents parses that string into a
 * string-to-string map on each call, and returns an empty map when the string is empty.
 */
package pl.lordator.lib.splash.ad;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class ConsentParams {

    private static final String TAG = ConsentParams.class.getName();
    @Nullable
    private Boolean canShowPersonalizedAds;
    private final String consentsString;

    public ConsentParams(@NonNull SharedPreferences sharedPreferences) {
        canShowPersonalizedAds = null;
        if (sharedPreferences.contains(BuildConfig.VENDOR_CONSENT)) {
            // Example: a stored 1 gives true, while 0 or -1 gives false. A missing key gives null,
            // which callers can tell apart from false.
            canShowPersonalizedAds = sharedPreferences.getInt(BuildConfig.VENDOR_CONSENT, 0) > 0;
        }
        // A missing key gives an empty string, which getRingConsents treats as having no consents.
        consentsString = sharedPreferences.getString(BuildConfig.CONSENTS, "");
    }

    @Override
    public String toString() {
        return "ConsentParams{" +
                "canShowPersonalizedAds=" + canShowPersonalizedAds +
                ", consentsString='" + consentsString + '\'' +
                '}';
    }

    @Nullable
    public Boolean canShowPersonalizedAds() {
        return canShowPersonalizedAds;
    }

    public Map<String, String> getRingConsents() {

        // A new map is built on each call, so what one caller does with it does not reach later
        // calls.
        Map<String, String> mapFromJson = new HashMap<>();
        Gson gson = new Gson();
        if (TextUtils.isEmpty(consentsString)) {
            return mapFromJson;
        }
        try {
            // Values are read as strings, numbers included. Malformed JSON is logged and the empty
            // map is returned.
            mapFromJson = gson.fromJson(consentsString, new TypeToken<Map<String, String>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "Fail to reade saved ring consents to verify method", e);
        } catch (ClassCastException e) {
            Log.e(TAG, "Fail to reade saved ring consents to verify method", e);
        }
        return mapFromJson;
    }
}
