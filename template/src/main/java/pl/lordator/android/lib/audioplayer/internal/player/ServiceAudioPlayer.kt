/*
 * Wraps one ExoPlayer at a time and republishes its events as AudioPlayerStateModel snapshots
 * through a BehaviorSubject, so a new subscriber gets the latest snapshot first. play releases any
 * previous player, builds a fresh one and attaches a listener that drops callbacks once its player
 * is no longer current. Every state change goes through publish, which stamps position and
 * duration from the live player and restarts or cancels the one-second progress tick. Each change
 * assigns model first and then emits it, so the field and the subject stay in step.
 */
package pl.lordator.android.lib.audioplayer.internal.player

import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import pl.lordator.android.lib.audioplayer.AudioPlayerConfiguration
import pl.lordator.android.lib.audioplayer.AudioPlayerRequestData
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel
import pl.lordator.android.lib.audioplayer.internal.notification.AudioPlayerNotificationManager

/**
 * The one player behind every AudioPlayerController: an ExoPlayer for the requested audio, whose
 * state changes are published as AudioPlayerStateModels. The first play starts the media
 * notification, which follows those models.
 */
internal class ServiceAudioPlayer : AudioPlayer {

    private val modelUpdates = BehaviorSubject.createDefault(AudioPlayerStateModel())
    private var model = AudioPlayerStateModel()
    private var player: ExoPlayer? = null
    private var notificationManager: AudioPlayerNotificationManager? = null
    /**
     * The progress tick runs on the main looper.
     */
    private val progressHandler = Handler(Looper.getMainLooper())

    /** While playing, the position is published every second, so the player bar shows progress. */
    private val progressTick = object : Runnable {
        override fun run() {
            val exoPlayer = player ?: return
            // Stops rescheduling once the state leaves PLAYING, and publish also removes any
            // pending tick.
            if (!playing) return
            model = model.copy(position = exoPlayer.currentPosition)
            modelUpdates.onNext(model)
            progressHandler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    val playing: Boolean get() = model.playerState == AudioPlayerStateModel.PLAYING

    /** An audio is loaded: loading, ready, playing or paused. */
    val visible: Boolean
        get() = model.playerState == AudioPlayerStateModel.LOADING || model.playerState == AudioPlayerStateModel.READY ||
            playing || model.playerState == AudioPlayerStateModel.PAUSED

    fun playerModelUpdates(): Observable<AudioPlayerStateModel> = modelUpdates

    override fun play(requestData: AudioPlayerRequestData) {
        release()
        val exoPlayer = ExoPlayer.Builder(AudioPlayerConfiguration.context).build()
        player = exoPlayer
        model = AudioPlayerStateModel(requestData.url.orEmpty(), requestData.title, requestData.artist, requestData.imageUrl)
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Late callbacks from a released player are ignored, so they cannot overwrite the
                // state of the newer audio.
                if (player !== exoPlayer) return
                when (playbackState) {
                    Player.STATE_BUFFERING -> publish(AudioPlayerStateModel.LOADING)
                    // READY is published only when coming from LOADING while not playing. Once
                    // playback starts, onIsPlayingChanged publishes PLAYING instead.
                    Player.STATE_READY -> if (!exoPlayer.isPlaying && model.playerState == AudioPlayerStateModel.LOADING) {
                        publish(AudioPlayerStateModel.READY)
                    }
                    Player.STATE_ENDED -> publish(AudioPlayerStateModel.COMPLETED)
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Only the start of playback is handled here. A stop is reported through pause(),
                // STATE_ENDED or an error.
                if (player !== exoPlayer || !isPlaying) return
                // Pausing and then resuming gives PLAYING with resumed = true. Going from LOADING
                // or READY to PLAYING gives false.
                publish(AudioPlayerStateModel.PLAYING, resumed = model.playerState == AudioPlayerStateModel.PAUSED)
            }

            override fun onPlayerError(error: PlaybackException) {
                if (player !== exoPlayer) return
                // publish runs before release so that position and duration are still read from
                // the failing player.
                publish(AudioPlayerStateModel.ERROR, error = error)
                release()
            }
        })
        exoPlayer.setMediaItem(MediaItem.fromUri(requestData.url.orEmpty()))
        // LOADING goes out before prepare, so observers see the new audio's url, title and artist
        // at once.
        publish(AudioPlayerStateModel.LOADING)
        startNotification()
        exoPlayer.prepare()
        exoPlayer.play()
    }

    override fun backward() {
        // The result is clamped at zero: at 10 s, 10,000 − 15,000 gives 0.
        player?.let { it.seekTo(maxOf(0L, it.currentPosition - BACKWARD_MS)) }
    }

    override fun forward() {
        player?.let { it.seekTo(it.currentPosition + FORWARD_MS) }
    }

    override fun pause() {
        val exoPlayer = player ?: return
        exoPlayer.pause()
        // PAUSED is published here directly, because the listener publishes nothing when playing
        // stops.
        publish(AudioPlayerStateModel.PAUSED)
    }

    override fun resume() {
        // No state is published here. PLAYING arrives through onIsPlayingChanged with resumed set.
        player?.play()
    }

    override fun seekTo(position: Long, timeUnit: TimeUnit) {
        player?.seekTo(timeUnit.toMillis(position))
    }

    override fun stop() {
        if (player == null) return
        // release runs before publish, so with player null the STOPPED snapshot keeps the last
        // stored position and duration.
        release()
        publish(AudioPlayerStateModel.STOPPED)
    }

    private fun release() {
        player?.release()
        player = null
    }

    /**
     * Position falls back to the stored value when there is no player. Duration is taken only when
     * positive, because ExoPlayer reports an unknown duration as a negative constant. resumed and
     * error reset to their defaults unless passed, so the next publish clears an error.
     */
    private fun publish(playerState: Int, resumed: Boolean = false, error: Throwable? = null) {
        model = model.copy(
            playerState = playerState,
            position = player?.currentPosition ?: model.position,
            duration = player?.duration?.takeIf { it > 0 } ?: model.duration,
            resumed = resumed,
            error = error
        )
        modelUpdates.onNext(model)
        // Every change cancels the pending tick, and only PLAYING schedules a new one, so at most
        // one tick is queued.
        progressHandler.removeCallbacks(progressTick)
        if (playerState == AudioPlayerStateModel.PLAYING) {
            progressHandler.postDelayed(progressTick, PROGRESS_INTERVAL_MS)
        }
    }

    private fun startNotification() {
        // The manager is created once and reused, while start is called on every play.
        val manager = notificationManager ?: AudioPlayerNotificationManager().also { notificationManager = it }
        manager.start()
    }

    private companion object {
        const val BACKWARD_MS = 15_000L
        const val FORWARD_MS = 30_000L
        const val PROGRESS_INTERVAL_MS = 1_000L
    }
}
