/*
 * Holds process-wide audio player settings: tag strings, a user agent, and the context and
 * notification settings that init stores for internal use. init must run before internal code
 * reads context or notification, because both are lateinit and throw if read before assignment.
 * init also creates the notification channels and initializes Fresco unless told not to.
 */
package pl.lordator.android.lib.audioplayer

import android.app.PendingIntent
import android.content.Context
import pl.lordator.android.lib.audioplayer.internal.notification.AudioPlayerNotificationChannels
import com.facebook.drawee.backends.pipeline.Fresco

object AudioPlayerConfiguration {

    /**
     * These are public and mutable, so callers can replace the defaults.
     */
    var mediaSessionTag: String = "Player_Media_Session"
    var wifiLockTag: String = "AudioPlayerLock"
    var userAgent: String = "User agent"

    internal lateinit var context: Context
    internal lateinit var notification: Notification

    @JvmStatic
    fun init(context: Context, notification: Notification, initialize: Boolean = true) {
        this.context = context
        this.notification = notification

        AudioPlayerNotificationChannels.initializeChannels(context)
        // Passing false skips the call to Fresco.initialize, but the channels are still created.
        if (initialize) {
            Fresco.initialize(context)
        }
    }

    /**
     * Defaults apply to any field the caller leaves out; by default the callback supplies no
     * PendingIntent.
     */
    data class Notification(
        var channelId: String = "audio_player_channel_id",
        var channelName: String = "Audio player",
        var groupKey: String = "App",
        var foregroundId: Int = 1000,
        var notificationCallback: (String) -> PendingIntent? = { null },
        var smallIcon: Int = R.drawable.exo_edit_mode_logo
    )
}
