/*
 * Calls onSingleTap only for taps that are confirmed not to start a double tap, and reports each
 * one as consumed.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery

import android.view.GestureDetector
import android.view.MotionEvent

class GalleryGestureListener(
    val onSingleTap: () -> Unit,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        onSingleTap()
        return true
    }

}
