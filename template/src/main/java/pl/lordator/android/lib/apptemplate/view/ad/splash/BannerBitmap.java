package pl.lordator.android.lib.apptemplate.view.ad.splash;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The splash banner scaled to its display size, drawn at the top left of the view.
 */
class BannerBitmap {
    @Nullable
    private Bitmap bitmap;

    void createFrom(@NonNull Bitmap source, int width, int height) {
        recycle();
        bitmap = Bitmap.createScaledBitmap(source, Math.max(1, width), Math.max(1, height), true);
    }

    void draw(@NonNull Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * True when a touch goes down on the drawn banner.
     */
    boolean isPressed(@NonNull MotionEvent event) {
        return bitmap != null && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && event.getX() >= 0 && event.getX() < bitmap.getWidth()
                && event.getY() >= 0 && event.getY() < bitmap.getHeight();
    }

    @NonNull
    @Override
    public String toString() {
        return bitmap == null ? "BannerBitmap(empty)" : "BannerBitmap(" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")";
    }
}
