package pl.lordator.android.lib.audioplayer.internal.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/**
 * A simple SeekBar that ignores [setProgress] called while tracking touch events.
 */
open class TrackTouchSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SeekBar(context, attrs, defStyleAttr) {

    var trackingTouch: Boolean = false

    /**
     * While trackingTouch is true, progress set from code is discarded, not deferred.
     */
    override fun setProgress(progress: Int) {
        if (!trackingTouch) {
            super.setProgress(progress)
        }
    }

}
