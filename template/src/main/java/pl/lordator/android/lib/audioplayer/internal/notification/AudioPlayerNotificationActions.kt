/*
 * Adds the notification's media buttons to a builder according to the player state, and reports
 * which of them the compact view shows. Up to three actions are added in a fixed order: rewind,
 * play or pause, forward.
 */
package pl.lordator.android.lib.audioplayer.internal.notification

import androidx.core.app.NotificationCompat
import pl.lordator.android.lib.audioplayer.R
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel

internal class AudioPlayerNotificationActions(
      private val pendingIntents: AudioPlayerNotificationPendingIntents
) {

  /**
   * Returns the builder indices of the added actions, for MediaStyle.setShowActionsInCompactView.
   * With backwardButtonVisible true this is [0, 1, 2]; otherwise it is [0], for the play or pause
   * button alone.
   */
  fun addActions(notificationBuilder: NotificationCompat.Builder, audioPlayerStateModel: AudioPlayerStateModel): IntArray {
    val actionsIds = mutableListOf<Int>()
    var idsCount = 0

    if (audioPlayerStateModel.backwardButtonVisible) {
      notificationBuilder.addAction(R.drawable.ic_fast_rewind_black_15_24dp, "-15 s", pendingIntents.backwardPendingIntent)
      actionsIds.add(idsCount)
      idsCount++
    }

    // 791 is the playing state; any other state shows the play button
    if (audioPlayerStateModel.playerState == 791) {
      // Both branches use the same toggling intent, so only the icon and label differ.
      notificationBuilder.addAction(R.drawable.ic_pause_circle_filled_black_24dp, "pause", pendingIntents.playPausePendingIntent)
      actionsIds.add(idsCount)
      idsCount++
    } else {
      notificationBuilder.addAction(R.drawable.ic_play_circle_filled_black_24dp, "play", pendingIntents.playPausePendingIntent)
      actionsIds.add(idsCount)
      idsCount++
    }

    if (audioPlayerStateModel.backwardButtonVisible) {
      notificationBuilder.addAction(R.drawable.ic_forward_30_black_24dp, "30 s", pendingIntents.forwardPendingIntent)
      actionsIds.add(idsCount)
    }
    return actionsIds.toIntArray()
  }
}
