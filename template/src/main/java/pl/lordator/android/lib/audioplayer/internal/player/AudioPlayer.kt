/*
 * Playback controls implemented by ServiceAudioPlayer: play starts a new audio and the others act
 * on it.
 */
package pl.lordator.android.lib.audioplayer.internal.player

import java.util.concurrent.TimeUnit
import pl.lordator.android.lib.audioplayer.AudioPlayerRequestData

/**
 * The controls every audio player offers.
 */
interface AudioPlayer {
    fun play(requestData: AudioPlayerRequestData)
    fun backward()
    fun forward()
    fun pause()
    fun resume()
    /**
     * The position is given in timeUnit and converted to milliseconds.
     */
    fun seekTo(position: Long, timeUnit: TimeUnit)
    fun stop()
}
