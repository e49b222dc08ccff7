/*
 * Holds one immutable snapshot of player state and turns it into the two objects a media session
 * takes: its metadata and its playback state. ServiceAudioPlayer makes each new snapshot with
 * copy, so the constructor fields change only by replacement. Because bitmap and mediaSessionToken
 * are declared in the body, copy, equals and hashCode ignore them, and a copied snapshot starts
 * with both null.
 */
package pl.lordator.android.lib.audioplayer.internal.model

import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import pl.lordator.android.lib.audioplayer.internal.utils.AudioPlaybackStateUtils

/**
 * One snapshot of the player: the audio it holds, its state code and position. The notification
 * sets the artwork and the media-session token on it before building.
 */
internal data class AudioPlayerStateModel(
    val url: String = "",
    val title: String? = null,
    val artist: String? = null,
    val imageUrl: String? = null,
    val playerState: Int = NOT_INITIALIZED,
    val position: Long = 0L,
    val duration: Long = 0L,
    val backwardButtonVisible: Boolean = true,
    /** true when PLAYING follows a pause of the same audio */
    val resumed: Boolean = false,
    val error: Throwable? = null
) {
    var bitmap: Bitmap? = null
    var mediaSessionToken: MediaSessionCompat.Token? = null

    val playing: Boolean get() = playerState == PLAYING

    /**
     * The codes are compared only for equality. No order among them is used, and toPlaybackState
     * maps each one to a session state.
     */
    companion object {
        // the same codes as the list's AudioVideoItemController.PlayerState
        const val LOADING = 72
        const val NOT_INITIALIZED = 331
        const val ERROR = 386
        const val PLAYING = 791
        const val COMPLETED = 296
        const val READY = 400
        const val STOPPED = 735
        const val PAUSED = 470
    }
}

/**
 * The album art is whatever bitmap holds at call time, so it has to be set on this same snapshot
 * before the call. The duration is in milliseconds, as publish reads it.
 */
internal fun AudioPlayerStateModel.toMediaSessionMeta(): MediaMetadataCompat =
    MediaMetadataCompat.Builder()
        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, url)
        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
        .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap)
        .build()

internal fun AudioPlayerStateModel.toPlaybackState(): PlaybackStateCompat {
    // READY is reported as paused because the audio is loaded but not running. NOT_INITIALIZED and
    // any unknown code fall to STATE_NONE.
    val state = when (playerState) {
        AudioPlayerStateModel.PLAYING -> PlaybackStateCompat.STATE_PLAYING
        AudioPlayerStateModel.PAUSED, AudioPlayerStateModel.READY -> PlaybackStateCompat.STATE_PAUSED
        AudioPlayerStateModel.LOADING -> PlaybackStateCompat.STATE_BUFFERING
        AudioPlayerStateModel.STOPPED, AudioPlayerStateModel.COMPLETED -> PlaybackStateCompat.STATE_STOPPED
        AudioPlayerStateModel.ERROR -> PlaybackStateCompat.STATE_ERROR
        else -> PlaybackStateCompat.STATE_NONE
    }
    // The actions and speed depend only on playing, so paused, buffering and stopped snapshots get
    // the same ones. The position is the snapshot's stored value, not a live read.
    return PlaybackStateCompat.Builder()
        .setActions(AudioPlaybackStateUtils.getPlaybackAction(playing))
        .setState(state, position, AudioPlaybackStateUtils.getPlaybackSpeed(playing))
        .build()
}
