/*
 * A button that shows progress by clipping one layer of its background, which must be a
 * LayerDrawable holding a ClipDrawable with id clip_drawable. The two XML constructors find that
 * layer, read the initial progress attribute and set the clip level, and setProgress updates the
 * level afterwards, so clip must be found before setProgress runs.
 */
package pl.lordator.android.lib.pdfshelf.ui.view

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import pl.lordator.android.lib.pdfshelf.R

class ProgressButton : AppCompatButton {

    /**
     * Set only in init; reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clip: ClipDrawable

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProgressButtonAttributes)
        val progress = a.getInteger(R.styleable.ProgressButtonAttributes_progress, 0)
        // Either cast throws if the background or the layer with that id has another type, or if
        // no such layer exists.
        val background = background as LayerDrawable
        clip = background.findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable
        // Progress 0..100 maps onto the clip drawable's 0..10000 level range
        clip.level = progress * 100
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        a.recycle()
    }

    /**
     * Expects 0..100, e.g. 45 gives level 4500 and reveals 45% of the layer; at 100 any running
     * view animation is stopped.
     */
    fun setProgress(progress: Int) {
        clip.level = progress * 100
        if (progress == 1) {
            animateText()
        }
        if (progress == 100) {
            clearAnimation()
            animate().cancel()
        }
    }

    fun animateText() {

    }
}
