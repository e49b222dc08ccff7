package pl.lordator.android.lib.audioplayer.internal.service

import android.app.Service
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

/**
 * A foreground service holding the player's media session: the notification sets the session's
 * metadata and playback state and runs the service in the foreground with it.
 */
abstract class MediaSessionService : Service() {

    abstract val sessionToken: MediaSessionCompat.Token

    abstract fun setMediaSessionMeta(metadata: MediaMetadataCompat?)

    abstract fun setPlaybackState(playbackState: PlaybackStateCompat)
}
