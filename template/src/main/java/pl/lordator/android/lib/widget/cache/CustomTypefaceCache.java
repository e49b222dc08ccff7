package pl.lordator.android.lib.widget.cache;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces made from asset font files, each file read once per process.
 */
public final class CustomTypefaceCache {

    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private CustomTypefaceCache() {
    }

    /**
     * @param path the font's path inside the assets, e.g. "fonts/bold.ttf"
     * @return the typeface, or null when the assets hold no such font
     */
    @Nullable
    public static synchronized Typeface getFromAssets(Context context, String path) {
        if (CACHE.containsKey(path)) {
            return CACHE.get(path);
        }
        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), path);
        } catch (RuntimeException e) {
            typeface = null;
        }
        CACHE.put(path, typeface);
        return typeface;
    }
}
