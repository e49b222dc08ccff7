package pl.lordator.android.lib.pdfshelf.download

import android.os.SystemClock

/**
 * The window after a read tap in which a finished download opens the PDF on its own. A timer
 * never started, or cancelled, counts as timed out.
 */
internal class DownloadTimer {
    private var startTime: Long? = null

    fun start() {
        startTime = SystemClock.elapsedRealtime()
    }

    fun cancel() {
        startTime = null
    }

    fun timeout(): Boolean {
        val start = startTime ?: return true
        return SystemClock.elapsedRealtime() - start > AUTO_OPEN_WINDOW_MS
    }

    private companion object {
        const val AUTO_OPEN_WINDOW_MS = 30_000L
    }
}
