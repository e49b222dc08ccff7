/*
 * Converts between a position and a 0–100 progress value, falling back to a duration of 100 when
 * the duration is not positive.
 */
package pl.lordator.android.lib.audioplayer.internal.utils

fun Long.toProgressInPercent(duration: Long): Long {
        val duration = duration.unify()

        // 30 of 120 gives 25, and values past the end are capped at 100.
        val progress = minOf(this * 100 / duration, 100)

        return progress
    }

    /**
     * A duration of 200 at progress 50 gives 100.
     */
    fun Long.toProgressInSeconds(progress: Int): Long {
        return this * progress / 100
    }

    private fun Long.unify(): Long {
        return if(this > 0) {
            this
        } else {
            100L
        }
    }
