/*
 * Forwards playback calls to one ServiceAudioPlayer and remembers the last requested audio. Both
 * live in the companion object, so every AudioPlayerController instance shares them. play and stop
 * keep the remembered request up to date for isSameAudio.
 */
package pl.lordator.android.lib.audioplayer

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel
import pl.lordator.android.lib.audioplayer.internal.player.AudioPlayer
import pl.lordator.android.lib.audioplayer.internal.player.ServiceAudioPlayer

class AudioPlayerController : AudioPlayer {

    /**
     * Stops the current audio before starting the new request, then records the request so
     * isSameAudio can match it.
     */
    override fun play(requestData: AudioPlayerRequestData) {
        audioBasePlayer.stop()
        audioBasePlayer.play(requestData)
        audioPlayerRequestData = requestData
    }

    override fun backward() = audioBasePlayer.backward()
    override fun forward() = audioBasePlayer.forward()
    val playing get() = audioBasePlayer.playing
    val visible get() = audioBasePlayer.visible
    override fun pause() = audioBasePlayer.pause()
    override fun resume() = audioBasePlayer.resume()
    override fun seekTo(position: Long, timeUnit: TimeUnit) = audioBasePlayer.seekTo(position, timeUnit)
    override fun stop() {
        audioBasePlayer.stop()
        audioPlayerRequestData = null
    }

    /**
     * Skips unsupported states and any delegate whose state equals the previous one, so repeated
     * updates in the same state are not emitted again.
     */
    fun audioPlayerControllerDelegate(): Observable<AudioPlayerDelegate> =
        playerModelUpdates()
            .filter { AudioPlayerDelegate.supportState(it) }
            .map { AudioPlayerDelegate.map(it) }
            .distinctUntilChanged { delegate1, delegate2 -> delegate1.state == delegate2.state }

    internal fun playerModelUpdates(): Observable<AudioPlayerStateModel> = audioBasePlayer.playerModelUpdates()

    internal fun resumeOrPause() {
        audioBasePlayer.apply { if (playing) pause() else resume() }
    }

    fun isSameAudio(requestData: AudioPlayerRequestData): Boolean {
        // Case-sensitive URL comparison against the request stored by play; stop resets that
        // request to null.
        return audioPlayerRequestData?.url.equals(requestData.url, false)
    }

    companion object {

        private var audioPlayerRequestData: AudioPlayerRequestData? = null
        private val audioBasePlayer = ServiceAudioPlayer()
    }
}
