/*
 * Plays the slide-in animation on a view and runs a callback when it ends, using the no-op
 * listener base so that only the end event is handled.
 */
package pl.lordator.android.lib.audioplayer.internal.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import pl.lordator.android.lib.audioplayer.R

/**
 * Starts the slide-in animation
 *
 * @param onAnimationEnd invoked on animation end
 */
fun View.startInAnimation(onAnimationEnd: () -> Unit) {
    val animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_child_bottom).apply {
        // Timing starts from the current animation clock rather than from the first drawn frame.
        startTime = AnimationUtils.currentAnimationTimeMillis()
        setAnimationListener(object : EmptyAnimation() {
            override fun onAnimationEnd(animation: Animation?) {
                // Runs the caller's callback once the animation finishes.
                onAnimationEnd.invoke()
            }
        })
    }
    startAnimation(animation)
}
