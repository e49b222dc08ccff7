package pl.lordator.android.lib.audioplayer.internal.utils

import android.view.animation.Animation

/**
 * No-op [Animation.AnimationListener] whose events can be overridden selectively.
 */
internal open class EmptyAnimation : Animation.AnimationListener {

    /**
     * All callbacks accept a null animation and do nothing.
     */
    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationStart(animation: Animation?) {}
}
