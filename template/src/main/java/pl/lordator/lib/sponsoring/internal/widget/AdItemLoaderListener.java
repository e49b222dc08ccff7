/*
 * Callbacks that receive either a loaded ad together with its bitmap, or the error from a failed
 * load.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import pl.lordator.lib.sponsoring.internal.bean.AdItem;

public interface AdItemLoaderListener {

    void onSuccess(@NonNull AdItem adItem, @NonNull Bitmap loadedBitmap);

    void onFail(@NonNull Exception error);
}
