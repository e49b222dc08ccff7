/*
 * A FrameLayout that inflates the player bar and routes each button and seek gesture to an
 * AudioPlayerController. It redraws itself from the controller's stream of state models. The
 * stream is subscribed in onAttachedToWindow and disposed in onDetachedFromWindow, so the view
 * only reacts while it is in a window. render keeps the bar visible for loading, ready, playing
 * and paused states and hides it for all others.
 */
package pl.lordator.android.lib.audioplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel
import pl.lordator.android.lib.audioplayer.internal.ui.TextLabelSeekBar
import pl.lordator.android.lib.audioplayer.internal.utils.secondsToTimeFormat
import pl.lordator.android.lib.audioplayer.internal.utils.startInAnimation
import pl.lordator.android.lib.audioplayer.internal.utils.toProgressInPercent
import pl.lordator.android.lib.audioplayer.internal.utils.toProgressInSeconds

/**
 * The player bar: title, -15 s / play-pause / +30 s, a seek bar with time labels and a close
 * button. It follows the shared [AudioPlayerController] while attached, slides in when an audio
 * is loaded and hides when playback stops.
 */
class AudioPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val controller = AudioPlayerController()
    private var updates: Disposable? = null

    private val title: TextView
    private val playPause: ImageView
    private val backward: View
    private val seekBar: TextLabelSeekBar
    private val position: TextView
    private val duration: TextView

    init {
        // Views are looked up right after inflation into this layout, so the layout must contain
        // each id read below.
        inflate(context, R.layout.audio_player_view, this)
        title = findViewById(R.id.audio_player_title)
        playPause = findViewById(R.id.audio_player_play_pause)
        backward = findViewById(R.id.audio_player_backward)
        seekBar = findViewById(R.id.audio_player_seek_bar)
        position = findViewById(R.id.audio_player_position)
        duration = findViewById(R.id.audio_player_duration)

        playPause.setOnClickListener { controller.resumeOrPause() }
        backward.setOnClickListener { controller.backward() }
        findViewById<View>(R.id.audio_player_forward).setOnClickListener { controller.forward() }
        findViewById<View>(R.id.audio_player_close).setOnClickListener { controller.stop() }
        // The seek bar reports its progress value, which is turned into seconds against the
        // duration render last set, and then the controller seeks.
        seekBar.setup(findViewById(R.id.audio_player_seek_label)) { progress ->
            controller.seekTo(seekBar.duration.toProgressInSeconds(progress), TimeUnit.SECONDS)
        }
        // The bar starts hidden, and the first loaded state from the stream makes it visible.
        visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Models are observed on the main thread because render changes views.
        updates = controller.playerModelUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { render(it) }
    }

    override fun onDetachedFromWindow() {
        // Disposing stops render from being called on a detached view, and reattaching subscribes
        // again.
        updates?.dispose()
        updates = null
        super.onDetachedFromWindow()
    }

    private fun render(model: AudioPlayerStateModel) {
        val loaded = model.playerState == AudioPlayerStateModel.LOADING ||
            model.playerState == AudioPlayerStateModel.READY ||
            model.playerState == AudioPlayerStateModel.PLAYING ||
            model.playerState == AudioPlayerStateModel.PAUSED
        if (!loaded) {
            visibility = View.GONE
            return
        }
        // The slide-in runs only on the change from hidden to visible, not on every update.
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
            startInAnimation {}
        }
        title.text = model.title
        playPause.setImageResource(
            if (model.playing) R.drawable.ic_pause_circle_filled_black_24dp
            else R.drawable.ic_play_circle_filled_black_24dp
        )
        playPause.isSelected = model.playing
        // INVISIBLE keeps the button's space, so the other controls do not shift when it hides.
        backward.visibility = if (model.backwardButtonVisible) View.VISIBLE else View.INVISIBLE
        // Whole seconds are used from here on. For example, 90 500 ms becomes 90 s, because
        // toSeconds truncates.
        val durationSeconds = TimeUnit.MILLISECONDS.toSeconds(model.duration)
        val positionSeconds = TimeUnit.MILLISECONDS.toSeconds(model.position)
        seekBar.duration = durationSeconds
        seekBar.progress = positionSeconds.toProgressInPercent(durationSeconds).toInt()
        position.text = positionSeconds.secondsToTimeFormat()
        duration.text = durationSeconds.secondsToTimeFormat()
    }
}
