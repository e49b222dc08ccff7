/*
 * A zoomable drawee that coordinates pinch-zoom with an enclosing LockableNestedScrollView. After
 * each touch event it compares the controller's scale with the scale seen on the previous event.
 * It reports zoom-state changes through onZoomChanged and locks the parent's scrolling while
 * zoomed in. Scrolling is handed back on ACTION_UP once the scale is near its minimum.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.futured.hauler.LockableNestedScrollView

internal class IgnoredZoomableDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZoomableDraweeView(context, attrs, defStyleAttr) {

    internal var parentScrollView: LockableNestedScrollView? = null
    internal var onZoomChanged = { isZoomingStarted: Boolean -> }

    /**
     * Requires a DefaultZoomableController; any other controller type throws a ClassCastException
     * during construction.
     */
    private var previousScaleFactor = (zoomableController as DefaultZoomableController).minScaleFactor
    private val scaleFactor: Float
        get() = (zoomableController as DefaultZoomableController).scaleFactor
    private val isScaleFactorChange: Boolean
        get() = scaleFactor != previousScaleFactor
    /**
     * Scales within 0.01 of the minimum count as unzoomed. For example, with a minimum of 1.0, a
     * scale of 1.005 still enables scrolling.
     */
    private val isScrollEnabled: Boolean
        get() = scaleFactor <= (zoomableController as DefaultZoomableController).minScaleFactor + DEFAULT_FLOATING_POINT_ERROR

    private fun setPreviousScaleFactor(): Float = scaleFactor.also { previousScaleFactor = it }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val handled = super.onTouchEvent(event)

        val scrollEnabled = isScrollEnabled
        // Passes true when zoomed past the threshold and false when back at the minimum.
        if (handled && isScaleFactorChange) onZoomChanged(!scrollEnabled)
        setPreviousScaleFactor()

        // The lock applies immediately, while unlocking waits for the finger to lift.
        if (handled && !scrollEnabled) {
            parentScrollView?.isScrollEnabled = false
        } else if (event?.action == MotionEvent.ACTION_UP) {
            parentScrollView?.isScrollEnabled = scrollEnabled
        }

        return handled
    }

    companion object {
        private const val DEFAULT_FLOATING_POINT_ERROR = 0.01F
    }
}
