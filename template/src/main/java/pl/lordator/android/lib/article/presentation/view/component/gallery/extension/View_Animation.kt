/*
 * Helpers for the gallery controls: fading views out to GONE and back in, and animating the
 * current pager page's zoom back to its minimum.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.PointF
import android.view.View
import androidx.viewpager.widget.ViewPager
import pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable.AnimatedZoomableController
import pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable.ZoomableDraweeView

internal fun View.animateHide() {
    animate()
        .alpha(0.0F)
        .setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // GONE is applied only after the fade completes, so the view keeps its layout
                    // space while it fades.
                    visibility = View.GONE
                }
            }
        )
}

internal fun ViewPager.animateResetZoom() {
    // Pages are found by a tag equal to their position. If no page is tagged that way, or its
    // controller is not animated, the call does nothing.
    val zoomableDraweeView = findViewWithTag<ZoomableDraweeView?>(currentItem)
    val animatedZoomableController = zoomableDraweeView?.zoomableController as? AnimatedZoomableController
    animatedZoomableController?.let {
        // Animates back to the controller's minimum scale, with both points at the origin and no
        // completion callback.
        it.zoomToPoint(it.minScaleFactor, PointF(), PointF(), 7, 300, null)
    }
}

internal fun View.animateShow() {
    visibility = View.VISIBLE
    animate()
        .alpha(1.0F)
        .setListener(null)
}

internal fun View.setDistractingFreeMode(isDistractingFreeMode: Boolean) {
    if (isDistractingFreeMode) animateHide()
    else animateShow()
}
