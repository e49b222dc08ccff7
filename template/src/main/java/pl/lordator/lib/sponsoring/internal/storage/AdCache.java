/*
 * Stores ad items and their images by key. The item's response string goes to AdPreference, and
 * the image goes to a PNG file in the app's private files directory. Both use the same hashed
 * name. Each method touches only one of the two halves. The two load methods return null when
 * their half is absent.
 */
package pl.lordator.lib.sponsoring.internal.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import pl.lordator.lib.sponsoring.internal.adapter.AdItemMapper;
import pl.lordator.lib.sponsoring.internal.bean.AdItem;

public class AdCache {

    private static final String TAG = AdCache.class.getSimpleName();
    private Context context;
    private AdPreference adPreference;

    public AdCache(@NonNull Context context) {
        this.context = context;
        this.adPreference = new AdPreference(context);
    }

    /**
     * Turns any key into one fixed-form name that works as both a preference key and a file name.
     * For example, the key "a" has hashCode 97 and becomes "hash97".
     */
    private String createShortVersion(String url) {
        return "hash" + url.hashCode();
    }

    public AdItem loadAdItem(String key) {
        String response = adPreference.getAdItemString(createShortVersion(key));
        // removeAdItemString marks an entry as gone by storing an empty string, so an empty value
        // reads as absent, the same as a missing one.
        if (TextUtils.isEmpty(response)) {
            return null;
        } else {
            return AdItemMapper.adItemFromResponseString(response);
        }
    }

    public Bitmap loadBitmap(String key) {
        Bitmap bitmap = null;
        FileInputStream fis = null;
        try {
            fis = context.openFileInput(createShortVersion(key));
            // Returns null when the file holds no image that can be decoded. A missing file takes
            // the FileNotFoundException branch and also leaves the result null.
            bitmap = BitmapFactory.decodeStream(fis);
            fis.close();
        } catch (FileNotFoundException e) {
            //File dont exist
        } catch (IOException e) {
            Log.e(TAG, "Error " + e.getLocalizedMessage(), e);
        }

        return bitmap;
    }

    public void removeAdItemString(String key) {
        adPreference.setAdItemString(createShortVersion(key), "");
    }

    public void removeBitmap(String key) {
        // openFileOutput writes into getFilesDir(), so this path points at the same file
        // saveBitmap created.
        String filePath = context.getFilesDir().getAbsolutePath() + "/" + createShortVersion(key);
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    public void saveAdItemString(String key, String adItemString) {
        adPreference.setAdItemString(createShortVersion(key), adItemString);
    }

    public void saveBitmap(Bitmap bitmap, String key) {
        FileOutputStream out = null;
        try {
            out = context.openFileOutput(createShortVersion(key), Context.MODE_PRIVATE);
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            Log.e(TAG, "Error: " + e.getLocalizedMessage(), e);
        }
    }

}
