/*
 * Builds a broadcast PendingIntent with request code 0, choosing its flags by platform level.
 */
package pl.lordator.android.lib.audioplayer.internal.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

class PendingIntentSupport {

    companion object {
        /**
         * On API 23+ the PendingIntent is created with PendingIntent.FLAG_IMMUTABLE
         */
        fun getBroadcast(context: Context, intent: Intent): PendingIntent {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // FLAG_UPDATE_CURRENT makes a matching existing intent take the new extras instead
                // of creating another one, and FLAG_IMMUTABLE keeps senders from changing it.
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                // Below API 23 no flags are passed.
                PendingIntent.getBroadcast(context, 0, intent, 0)
            }
        }
    }

}
