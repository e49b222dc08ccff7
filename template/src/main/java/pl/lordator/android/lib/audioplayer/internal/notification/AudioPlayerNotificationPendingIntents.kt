/*
 * Builds the PendingIntents the player notification uses. Media-button broadcasts for play or
 * pause, previous, next and stop are created once per instance, and a content intent is supplied
 * by the configured callback.
 */
package pl.lordator.android.lib.audioplayer.internal.notification

import android.app.PendingIntent
import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat.ACTION_PLAY_PAUSE
import android.support.v4.media.session.PlaybackStateCompat.ACTION_SKIP_TO_NEXT
import android.support.v4.media.session.PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
import android.support.v4.media.session.PlaybackStateCompat.ACTION_STOP
import androidx.media.session.MediaButtonReceiver
import pl.lordator.android.lib.audioplayer.AudioPlayerConfiguration
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel

internal class AudioPlayerNotificationPendingIntents(context: Context) {

  val playPausePendingIntent: PendingIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(context, ACTION_PLAY_PAUSE)
  /**
   * The rewind and forward buttons are wired to the skip-to-previous and skip-to-next media button
   * actions, and dismissing the notification sends stop.
   */
  val backwardPendingIntent: PendingIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(context, ACTION_SKIP_TO_PREVIOUS)
  val forwardPendingIntent: PendingIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(context, ACTION_SKIP_TO_NEXT)
  val dismissedPendingIntent: PendingIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(context, ACTION_STOP)

  /**
   * Passes the model's url to the configured notificationCallback; a null result leaves the
   * notification without a tap action.
   */
  fun getContentPendingIntent(audioPlayerStateModel: AudioPlayerStateModel): PendingIntent? {
    return AudioPlayerConfiguration.notification.notificationCallback.invoke(audioPlayerStateModel.url)
  }
}
