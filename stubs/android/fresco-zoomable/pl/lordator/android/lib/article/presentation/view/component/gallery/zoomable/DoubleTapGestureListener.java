// Stand-in for the zoomable views of the Fresco samples (com.facebook.samples.zoomable), which are
// not published as a library. A plain drawee view that keeps a zoom scale: a double tap toggles
// between the minimum and twice that, a reset animates back to the minimum at once.
package pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final ZoomableDraweeView view;
    private final Function1<Boolean, Unit> onZoomChanged;

    public DoubleTapGestureListener(ZoomableDraweeView view, Function1<Boolean, Unit> onZoomChanged) {
        this.view = view;
        this.onZoomChanged = onZoomChanged;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        DefaultZoomableController controller = view.getZoomableController();
        boolean zoomIn = controller.getScaleFactor() <= controller.getMinScaleFactor();
        float target = zoomIn ? Math.min(controller.getMaxScaleFactor(), controller.getMinScaleFactor() * 2) : controller.getMinScaleFactor();
        PointF point = new PointF(e.getX(), e.getY());
        controller.zoomToPoint(target, point, point);
        onZoomChanged.invoke(zoomIn);
        return true;
    }
}
