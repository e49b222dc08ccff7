/*
 * A seek bar that shows a time label following the thumb while the user drags, and reports the
 * final position through a callback. setup must be called before any touch, because the label and
 * the callback are lateinit. While a drag is in progress, the tracking flag makes outside
 * setProgress calls be ignored. On release the flag is cleared, seekTo receives the progress and
 * the label is hidden.
 */
package pl.lordator.android.lib.audioplayer.internal.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import pl.lordator.android.lib.audioplayer.internal.utils.debug
import pl.lordator.android.lib.audioplayer.internal.utils.secondsToTimeFormat
import pl.lordator.android.lib.audioplayer.internal.utils.toProgressInSeconds

class TextLabelSeekBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TrackTouchSeekBar(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener {

    // ----------------------- config fields

    private lateinit var textLabel: TextView
    private lateinit var seekTo: (position: Int) -> Unit

    /**
     * Total length in seconds, used to turn the percentage progress into the label time; while it
     * is zero the label reads 0:00.
     */
    var duration: Long = 0L
    private var originalProgress: Int = 0

    // ----------------------- implementation

    private fun calculateXPosition(seekBar: SeekBar, progress: Int): Float {
        val seekWidth = seekBar.width
        // Centres the label over the progress taken as a percentage of the width: width 400,
        // progress 50 and label 80 give 160.
        var position = progress * seekWidth / 100f - textLabel.width / 2f
        if(position + textLabel.width > seekBar.width){
            // Pins the label's right edge to the end of the bar: progress 100 gives 360, which is
            // corrected to 320.
            position += (seekBar.width - position - textLabel.width)
        }
        // Keeps the label inside the left edge: progress 0 gives -40, which is clamped to 0.
        if (position < 0) {
            position = 0f
        }

        return position
    }

    // ------------------ events handling

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        debug("onProgressChanged() called with seekBar = [$seekBar], progress = [$progress], fromUser = [$fromUser]")

        // Programmatic progress updates leave the label untouched.
        if (!fromUser) {
            return
        }

        val progressInSeconds = duration.toProgressInSeconds(progress)

        textLabel.text = progressInSeconds.secondsToTimeFormat()
        // A duration of zero moves the label at once.
        textLabel.animate().x(calculateXPosition(seekBar, progress)).setDuration(0).start()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        debug("onStartTrackingTouch() called with seekBar = [${seekBar.progress}]")

        originalProgress = seekBar.progress

        textLabel.visibility = View.VISIBLE

        seekBar.setTrackingTouch(true)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        debug("onStopTrackingTouch() called with seekBar = [${seekBar.progress}]")

        // The flag is cleared before seekTo so that later setProgress calls are applied again.
        seekBar.setTrackingTouch(false)

        seekTo(seekBar.progress)

        textLabel.visibility = View.GONE
    }

    fun setup(textLabel: TextView, seekTo: (position: Int) -> Unit) {
        this.textLabel = textLabel
        this.seekTo = seekTo

        setOnSeekBarChangeListener(this)
    }

}
