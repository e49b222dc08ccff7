// Stand-in for the zoomable views of the Fresco samples (com.facebook.samples.zoomable), which are
// not published as a library. A plain drawee view that keeps a zoom scale: a double tap toggles
// between the minimum and twice that, a reset animates back to the minimum at once.
package pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable;

import android.graphics.PointF;

public class DefaultZoomableController {
    private float minScaleFactor = 1f;
    private float maxScaleFactor = 2f;
    private float scaleFactor = 1f;

    public float getMinScaleFactor() {
        return minScaleFactor;
    }

    public void setMinScaleFactor(float minScaleFactor) {
        this.minScaleFactor = minScaleFactor;
    }

    public float getMaxScaleFactor() {
        return maxScaleFactor;
    }

    public void setMaxScaleFactor(float maxScaleFactor) {
        this.maxScaleFactor = maxScaleFactor;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public void zoomToPoint(float scale, PointF imagePoint, PointF viewPoint) {
        scaleFactor = Math.max(minScaleFactor, Math.min(maxScaleFactor, scale));
    }
}
