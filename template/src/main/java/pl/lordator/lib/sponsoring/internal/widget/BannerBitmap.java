/*
 * Keeps one scaled copy of a source bitmap and draws it at the canvas origin.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The banner image scaled to the view's measured size.
 */
public class BannerBitmap {

    @Nullable
    private Bitmap scaled;

    public void createFrom(@NonNull Bitmap source, int width, int height) {
        // A non-positive size drops the copy, so draw does nothing until a valid size arrives.
        if (width <= 0 || height <= 0) {
            recycle();
            return;
        }
        // Only the size is compared, so a new source at the same size keeps the old copy until
        // recycle() is called.
        if (scaled != null && scaled.getWidth() == width && scaled.getHeight() == height) {
            return;
        }
        recycle();
        scaled = Bitmap.createScaledBitmap(source, width, height, true);
    }

    public void draw(@NonNull Canvas canvas) {
        if (scaled != null && !scaled.isRecycled()) {
            canvas.drawBitmap(scaled, 0, 0, null);
        }
    }

    @Nullable
    public Bitmap getBitmap() {
        return scaled;
    }

    public void recycle() {
        // Only drops the reference; Bitmap.recycle() is not called, so the pixels are freed by
        // garbage collection.
        scaled = null;
    }
}
