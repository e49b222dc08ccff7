/*
 * Debug logging through android.util.Log, under the "Blic" tag unless a tag is given.
 */
package cubes.blic.common.tools;

import android.util.Log;

/**
 * Debug log helpers.
 */
public class Tools {

    private static final String TAG = "Blic";

    public static void log(String message) {
        log(TAG, message);
    }

    public static void log(String tag, String message) {
        // String.valueOf turns a null message into "null".
        Log.d(tag, String.valueOf(message));
    }
}
