/*
 * Lays out like a LinearLayout, then shrinks the measured size to a square whose side is the
 * smaller measured dimension.
 */
package pl.lordator.android.lib.audioplayer.internal.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A simple LinearLayout that is always forced to be a square.
 */
class SquareLinearLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This runs first so that measuredWidth and measuredHeight hold this pass's values.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // For example, 300 by 200 gives a side of 200.
        val dimen = minOf(measuredWidth, measuredHeight)

        setMeasuredDimension(dimen, dimen)
    }
}
