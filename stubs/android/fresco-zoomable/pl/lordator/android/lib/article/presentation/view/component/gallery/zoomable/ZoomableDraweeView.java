// Stand-in for the zoomable views of the Fresco samples (com.facebook.samples.zoomable), which are
// not published as a library. A plain drawee view that keeps a zoom scale: a double tap toggles
// between the minimum and twice that, a reset animates back to the minimum at once.
package pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;

public class ZoomableDraweeView extends SimpleDraweeView {
    private final AnimatedZoomableController zoomableController = new AnimatedZoomableController();
    private final GestureDetector gestureDetector;
    private GestureDetector.SimpleOnGestureListener tapListener = new GestureDetector.SimpleOnGestureListener();
    private ResizeOptions suggestedImageSize;

    public ZoomableDraweeView(Context context) {
        this(context, null, 0);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return tapListener.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return tapListener.onSingleTapConfirmed(e);
            }
        });
    }

    public DefaultZoomableController getZoomableController() {
        return zoomableController;
    }

    public void setIsLongpressEnabled(boolean enabled) {
        gestureDetector.setIsLongpressEnabled(enabled);
    }

    public void setTapListener(GestureDetector.SimpleOnGestureListener tapListener) {
        this.tapListener = tapListener;
    }

    public void setSuggestedImageSize(ResizeOptions suggestedImageSize) {
        this.suggestedImageSize = suggestedImageSize;
    }

    public ResizeOptions getSuggestedImageSize() {
        return suggestedImageSize;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
