/*
 * Runs a MediaSessionCompat whose callback forwards each transport command to a newly created
 * AudioPlayerController, and serves the session's token, metadata and playback state through the
 * MediaSessionService contract. Media-button intents arriving in onStartCommand are translated
 * into calls on that same callback. Binding returns an AllMediaBinder, through which a bound
 * client reaches the service itself.
 */
package pl.lordator.android.lib.audioplayer.internal.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.view.KeyEvent
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import java.util.concurrent.TimeUnit
import pl.lordator.android.lib.audioplayer.AudioPlayerConfiguration
import pl.lordator.android.lib.audioplayer.AudioPlayerController

/**
 * The media session service of the audio player. Media buttons (the notification's actions, which
 * MediaButtonReceiver sends here) reach the session, whose callback drives the shared player.
 */
class AllMediaSessionService : MediaSessionService() {

    private lateinit var mediaSession: MediaSessionCompat

    /**
     * Previous and rewind both move backward, and next and fast-forward both move forward. Every
     * call creates a new controller object.
     */
    private val callback = object : MediaSessionCompat.Callback() {
        override fun onPlay() = AudioPlayerController().resume()
        override fun onPause() = AudioPlayerController().pause()
        override fun onSkipToPrevious() = AudioPlayerController().backward()
        override fun onRewind() = AudioPlayerController().backward()
        override fun onSkipToNext() = AudioPlayerController().forward()
        override fun onFastForward() = AudioPlayerController().forward()
        override fun onSeekTo(pos: Long) = AudioPlayerController().seekTo(pos, TimeUnit.MILLISECONDS)
        override fun onStop() = AudioPlayerController().stop()
    }

    override val sessionToken: MediaSessionCompat.Token get() = mediaSession.sessionToken

    override fun onCreate() {
        super.onCreate()
        // The session exists only after onCreate. Reading sessionToken or calling the setters
        // earlier throws, because mediaSession is lateinit.
        mediaSession = MediaSessionCompat(this, AudioPlayerConfiguration.mediaSessionTag).apply {
            setCallback(callback)
            isActive = true
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification's buttons come here through MediaButtonReceiver as media keys, and are
        // handed to the session's callback in this process.
        val keyEvent: KeyEvent? = intent?.getParcelableExtra(Intent.EXTRA_KEY_EVENT)
        // Only key-down events are handled, so a press that also delivers a key-up acts once.
        // Other actions and a missing key event are ignored.
        if (intent?.action == Intent.ACTION_MEDIA_BUTTON && keyEvent?.action == KeyEvent.ACTION_DOWN) {
            when (keyEvent.keyCode) {
                // Toggles by the player's current state: it pauses while playing and plays
                // otherwise.
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> if (AudioPlayerController().playing) callback.onPause() else callback.onPlay()
                KeyEvent.KEYCODE_MEDIA_PLAY -> callback.onPlay()
                KeyEvent.KEYCODE_MEDIA_PAUSE -> callback.onPause()
                KeyEvent.KEYCODE_MEDIA_PREVIOUS, KeyEvent.KEYCODE_MEDIA_REWIND -> callback.onSkipToPrevious()
                KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> callback.onSkipToNext()
                KeyEvent.KEYCODE_MEDIA_STOP -> callback.onStop()
            }
        }
        // With START_NOT_STICKY, the system does not recreate the service with a null intent after
        // killing it.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder = AllMediaBinder(this)

    override fun onDestroy() {
        // Releases the session before the service goes away.
        mediaSession.release()
        super.onDestroy()
    }

    override fun setMediaSessionMeta(metadata: MediaMetadataCompat?) = mediaSession.setMetadata(metadata)

    override fun setPlaybackState(playbackState: PlaybackStateCompat) = mediaSession.setPlaybackState(playbackState)

    class AllMediaBinder(private val service: AllMediaSessionService) : Binder() {
        fun service(): MediaSessionService = service
    }
}
