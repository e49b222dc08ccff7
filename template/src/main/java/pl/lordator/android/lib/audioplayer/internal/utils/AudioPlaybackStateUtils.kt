package pl.lordator.android.lib.audioplayer.internal.utils

/**
 * Utils object used to get the playback actions and the playback speed.
 */
internal object AudioPlaybackStateUtils {

    // playback speed
    private const val PLAYBACK_SPEED_DEFAULT = 0f
    private const val PLAYBACK_SPEED_PLAYING = 1f

    // 2L when playing, 4L otherwise, combined with the fixed action mask 0x278L
    fun getPlaybackAction(playing: Boolean): Long = (if (playing) 2L else 4L) or 0x278L

    /**
     * Speed is 1 while playing and 0 otherwise, the same values as the constants above.
     */
    fun getPlaybackSpeed(playing: Boolean): Float = if (playing) 1f else 0f

}
