package pl.lordator.android.lib.pdfshelf.download

/**
 * Steps of one file download: progress in percent, then success or an error.
 */
sealed class DownloadResult {
    object Success : DownloadResult()
    data class Progress(val progress: Int) : DownloadResult()
    data class Error(val message: String, val cause: Throwable? = null) : DownloadResult()
}
