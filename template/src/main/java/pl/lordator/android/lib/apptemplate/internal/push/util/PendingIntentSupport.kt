/*
 * Builds activity PendingIntents and picks flags by API level. From API 23 the intent is immutable
 * and also updates a matching existing one. Below that, only the update flag is used.
 */
package pl.lordator.android.lib.apptemplate.internal.push.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

internal object PendingIntentSupport {
    @JvmStatic
    fun getActivity(
        context: Context?,
        requestCode: Int = 0,
        intent: Intent?
    ): PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // FLAG_IMMUTABLE stops a sender from filling in or changing the wrapped intent. It is only
        // passed on levels where the platform defines it.
        PendingIntent.getActivity(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    } else {
        // Below API 23 only FLAG_UPDATE_CURRENT is passed, so a matching existing PendingIntent
        // gets this intent's extras.
        getActivityPreM(context, requestCode, intent)
    }

    @SuppressWarnings("deprecation")
    internal fun getActivityPreM(
        context: Context?,
        requestCode: Int,
        intent: Intent?
    ): PendingIntent = PendingIntent.getActivity(
        context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT
    )
}
