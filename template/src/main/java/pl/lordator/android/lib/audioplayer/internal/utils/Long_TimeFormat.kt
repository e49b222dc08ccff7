/*
 * Formats a count of seconds as minutes and zero-padded seconds, so 125 gives "2:05".
 */
package pl.lordator.android.lib.audioplayer.internal.utils

import java.util.Locale
import java.util.concurrent.TimeUnit

fun Long.secondsToTimeFormat(): String {
    val seconds = this % SECONDS_IN_MINUTE
    // Minutes do not wrap at an hour, so 3700 gives "61:40".
    val minutes = TimeUnit.SECONDS.toMinutes(this)

    return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
}

private const val SECONDS_IN_MINUTE = 60
