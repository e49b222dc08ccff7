/*
 * Fetches an image over HTTP when subscribed and emits it scaled to the notification large-icon
 * width, keeping its aspect ratio.
 */
package pl.lordator.android.lib.audioplayer.internal.notification

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import io.reactivex.Observable
import java.net.HttpURLConnection
import java.net.URL
import pl.lordator.android.lib.audioplayer.AudioPlayerConfiguration

/**
 * Downloads the notification's artwork, sized to the notification's large icon.
 */
internal class NotificationLargeImage(private val context: Context) {

    /**
     * fromCallable defers the download until subscription and delivers any thrown exception,
     * including the not-an-image case, as onError. The subscriber picks the thread.
     */
    fun getBitmap(uri: Uri): Observable<Bitmap> = Observable.fromCallable {
        val connection = URL(uri.toString()).openConnection() as HttpURLConnection
        connection.setRequestProperty("User-Agent", AudioPlayerConfiguration.userAgent)
        try {
            val bitmap = connection.inputStream.use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalStateException("Not an image: $uri")
            val size = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
            // The height keeps the ratio using integer division: with size 128 and a 400×300 image
            // it is 128*300/400 = 96. maxOf keeps a zero width from dividing by zero.
            Bitmap.createScaledBitmap(bitmap, size, size * bitmap.height / maxOf(1, bitmap.width), true)
        } finally {
            // Runs on success and on failure, so the connection is dropped either way.
            connection.disconnect()
        }
    }
}
