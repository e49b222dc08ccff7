// Stand-in for the zoomable views of the Fresco samples (com.facebook.samples.zoomable), which are
// not published as a library. A plain drawee view that keeps a zoom scale: a double tap toggles
// between the minimum and twice that, a reset animates back to the minimum at once.
package pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable;

import android.graphics.PointF;

public class AnimatedZoomableController extends DefaultZoomableController {
    public void zoomToPoint(float scale, PointF imagePoint, PointF viewPoint, int limitFlags,
                            long durationMs, Runnable onAnimationComplete) {
        zoomToPoint(scale, imagePoint, viewPoint);
        if (onAnimationComplete != null) {
            onAnimationComplete.run();
        }
    }
}
