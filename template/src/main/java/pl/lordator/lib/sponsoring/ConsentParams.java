/*
 * Reads two consent values from SharedPreferences once, when the object is built, and exposes
 * them. One is a three-state flag for personalized ads and the other is a JSON string turned into
 * a string map on demand. Later changes to the preferences do not reach an existing instance.
 */
package pl.lordator.lib.sponsoring;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class ConsentParams {

    private static final String TAG = ConsentParams.class.getName();

    @Nullable
    private Boolean canShowPersonalizedAds = null;

    private final String consentsString;

    /**
     * The flag stays null when the vendor key is absent; a stored int above zero gives true, and
     * zero or less gives false.
     */
    public ConsentParams(SharedPreferences sharedPreferences) {
        if (sharedPreferences.contains("RingPublishing_VendorsConsent")) {
            canShowPersonalizedAds = sharedPreferences.getInt("RingPublishing_VendorsConsent", 0) > 0;
        }
        consentsString = sharedPreferences.getString("RingPublishing_Consents", "");
    }

    @Nullable
    public Boolean canShowPersonalizedAds() {
        return canShowPersonalizedAds;
    }

    public Map<String, String> getRingConsents() {
        Map<String, String> consents = new HashMap<>();
        Gson gson = new Gson();
        if (TextUtils.isEmpty(consentsString)) {
            return consents;
        }
        // On a parse or cast error, consents still holds the empty map created above, so callers
        // get an empty map and no exception.
        try {
            consents = gson.fromJson(consentsString, new TypeToken<Map<String, String>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "Fail to reade saved ring consents to verify method", e);
        } catch (ClassCastException e) {
            Log.e(TAG, "Fail to reade saved ring consents to verify method", e);
        }
        return consents;
    }

    @Override
    public String toString() {
        return "ConsentParams{" +
                "canShowPersonalizedAds=" + canShowPersonalizedAds +
                ", consentsString='" + consentsString + '\'' +
                '}';
    }
}
