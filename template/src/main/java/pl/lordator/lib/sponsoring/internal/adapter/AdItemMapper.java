package pl.lordator.lib.sponsoring.internal.adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.List;

import pl.lordator.lib.sponsoring.internal.bean.AdItem;

/**
 * Reads the ad server's reply into an AdItem.
 */
public final class AdItemMapper {

    private static final String TAG = AdItemMapper.class.getSimpleName();

    private AdItemMapper() {
    }

    /**
     * An unreadable or empty reply gives an item with status -1 (no campaign).
     */
    @NonNull
    public static AdItem adItemFromResponseString(@Nullable String response) {
        try {
            AdItem adItem = new Gson().fromJson(response, AdItem.class);
            if (adItem != null) {
                return adItem;
            }
        } catch (JsonParseException e) {
            Log.e(TAG, "Cannot read ad item", e);
        }
        return new AdItem(-1);
    }

    /**
     * The impression pixels to hit once the banner has been seen.
     */
    @NonNull
    public static List<String> getTrackingInfo(@NonNull AdItem adItem) {
        return adItem.getImpressions();
    }
}
