/*
 * Keeps a bitmap and the rectangle it is drawn into. createFrom() supplies the ad size and
 * onLayout() the view size; each one recomputes the rectangle, so they may come in either order.
 * draw() and isPressed() both use that rectangle.
 */
package pl.lordator.lib.splash.ad.internal.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The splash image fitted into the view at the ad's aspect ratio, centred.
 */
public class BannerBitmap {

    @Nullable
    private Bitmap bitmap;
    private int adWidth;
    private int adHeight;
    private int viewWidth;
    private int viewHeight;
    private final Rect target = new Rect();

    public void createFrom(@NonNull Bitmap bitmap, int adWidth, int adHeight) {
        this.bitmap = bitmap;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        place();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        viewWidth = right - left;
        viewHeight = bottom - top;
        place();
    }

    private void place() {
        // Until both sizes are positive the rectangle is empty, so nothing is drawn and no touch
        // hits.
        if (adWidth <= 0 || adHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            target.setEmpty();
            return;
        }
        // E.g. a 300x250 ad in a 1080x1920 view: the scale is min(3.6, 7.68) = 3.6, giving
        // 1080x900 at left 0, top 510.
        float scale = Math.min(viewWidth / (float) adWidth, viewHeight / (float) adHeight);
        int width = Math.round(adWidth * scale);
        int height = Math.round(adHeight * scale);
        int left = (viewWidth - width) / 2;
        int top = (viewHeight - height) / 2;
        target.set(left, top, left + width, top + height);
    }

    public void draw(@NonNull Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled() && !target.isEmpty()) {
            // A null source rectangle scales the whole bitmap into target.
            canvas.drawBitmap(bitmap, null, target, null);
        }
    }

    /**
     * A touch going down on the drawn banner.
     */
    public boolean isPressed(@NonNull MotionEvent event) {
        return bitmap != null && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && target.contains((int) event.getX(), (int) event.getY());
    }

    public void recycle() {
        // Only drops the reference; draw() and isPressed() then do nothing.
        bitmap = null;
    }

    @Override
    public String toString() {
        return "BannerBitmap{target=" + target + ", bitmap=" + bitmap + '}';
    }
}
