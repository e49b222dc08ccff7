/*
 * Makes sure the player's notification channel exists on Android O and later. When the channel is
 * missing or switched off, it is created from the configured id and name with low importance.
 * Earlier versions have no channels, so nothing happens there. initializeChannels has to run
 * before a notification is posted to that channel.
 */
package pl.lordator.android.lib.audioplayer.internal.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import pl.lordator.android.lib.audioplayer.AudioPlayerConfiguration
import pl.lordator.android.lib.audioplayer.internal.utils.debug

internal object AudioPlayerNotificationChannels {
  private fun getNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

  private fun initializeChannelsForAndroidO(manager: NotificationManager?) {
    debug("Create channel id: ${AudioPlayerConfiguration.notification.channelId}, name ${AudioPlayerConfiguration.notification.channelName}")
    manager?.createNotificationChannel(
          NotificationChannel(
                AudioPlayerConfiguration.notification.channelId,
                AudioPlayerConfiguration.notification.channelName,
                NotificationManager.IMPORTANCE_LOW
          )
    )
  }

  /**
   * True only when the manager is non-null and the channel exists with an importance other than
   * NONE. A missing channel is treated as NONE, so it yields false.
   */
  private fun isNotificationChannelEnabled(notificationManager: NotificationManager?): Boolean {
    return notificationManager?.let {
      val notificationChannel = it.getNotificationChannel(AudioPlayerConfiguration.notification.channelId)
      val importance = notificationChannel?.importance ?: NotificationManager.IMPORTANCE_NONE
      importance != NotificationManager.IMPORTANCE_NONE
    } == true
  }

  fun initializeChannels(context: Context) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return
    }
    getNotificationManager(context).apply {
      if (isNotificationChannelEnabled(this)) {
        this@AudioPlayerNotificationChannels.debug("Channel ${AudioPlayerConfiguration.notification.channelId} is enabled, not need to create new one")
      } else {
        // Reached both for a missing channel and for one whose importance is NONE.
        initializeChannelsForAndroidO(this)
      }
    }
  }
}
