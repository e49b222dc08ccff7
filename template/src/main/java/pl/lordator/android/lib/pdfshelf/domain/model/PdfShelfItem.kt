/*
 * Holds one shelf edition as a ViewModel that tracks its download state for data binding.
 * onClickReadButton opens a downloaded PDF, marks an active download, or starts a new download
 * together with a timer. progressObserver returns an observer for WorkManager work lists. It picks
 * one work and passes it to updateWorkInfo, which sets progress and state and may open the PDF or
 * report an error. These UI callbacks go through listAdapterActionHandler and are skipped while it
 * is null.
 */
package pl.lordator.android.lib.pdfshelf.domain.model

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.work.WorkInfo
import pl.lordator.android.lib.pdfshelf.download.DownloadManager
import pl.lordator.android.lib.pdfshelf.download.DownloadTimer
import pl.lordator.android.lib.pdfshelf.ui.fragment.ListAdapterActionHandler

/**
 * Class represents a single edition item.
 *@property pdfUrl is an url address of the pdf file
 *@property title represents an edition name
 *@property subtitle could be edition number or published date depending on configuration
 *@property image is an url address of the pdf cover image
 */
data class PdfShelfItem(
    val pdfUrl: String,
    val title: String? = null,
    val subtitle: String? = null,
    val image: String? = null
) : ViewModel() {
    var displayShadow: Boolean = false
    var listAdapterActionHandler: ListAdapterActionHandler? = null

    /**
     * Holds one of the companion constants. progressValue holds the last progress value the work
     * reported.
     */
    var downloaded: ObservableField<Int> = ObservableField(NOT_DOWNLOADED)
    var progressValue: ObservableField<Int> = ObservableField(0)

    /**
     * Started when a download begins. When the work succeeds, the PDF opens by itself only if this
     * timer has not timed out. cancelTimer stops it.
     */
    private val downloadTimer = DownloadTimer()

    companion object {
        private val TAG: String = PdfShelfItem::class.java.name

        const val NOT_DOWNLOADED = 0
        const val DOWNLOADING = 1
        const val DOWNLOADED = 2
        const val REPEAT = 3
    }

    private fun updateWorkInfo(workInfo: WorkInfo) {
        // Progress comes from the "PROGRESS" key of the work's progress data and is 0 when that
        // key is missing.
        val progress = workInfo.progress.getInt("PROGRESS", 0)

        when (workInfo.state) {
            WorkInfo.State.RUNNING -> {
                progressValue.set(progress)
                downloaded.set(DOWNLOADING)
            }
            WorkInfo.State.SUCCEEDED -> {
                progressValue.set(0)

                // After success, the state is read again from DownloadManager rather than assumed
                // to be DOWNLOADED.
                when {
                    DownloadManager.isDownloaded(pdfUrl) -> downloaded.set(DOWNLOADED)
                    DownloadManager.isDownloading(pdfUrl) -> downloaded.set(DOWNLOADING)
                    !DownloadManager.isDownloaded(pdfUrl) -> downloaded.set(NOT_DOWNLOADED)
                }
                if (!downloadTimer.timeout()) {
                    listAdapterActionHandler?.openPdf(this)
                }
            }
            WorkInfo.State.FAILED -> {
                progressValue.set(0)
                // A failure resets progress and marks the item REPEAT before the handler is told
                // about the error.
                downloaded.set(REPEAT)
                listAdapterActionHandler?.onDownloadError(this)
            }
            else -> {
            }
        }
    }

    fun cancelTimer() {
        downloadTimer.cancel()
    }

    fun onClickReadButton() {
        // A blank URL logs and returns early, so onClickButton is not called.
        if (pdfUrl.isBlank()) {
            Log.e(TAG, "Pdf url is empty for name $title number $subtitle")
            return
        }
        when {
            DownloadManager.isDownloaded(pdfUrl) -> listAdapterActionHandler?.openPdf(this)
            DownloadManager.isDownloading(pdfUrl) -> {
                downloaded.set(DOWNLOADING)
                // ObservableField.set does not notify when the value is equal, so notifyChange
                // makes bound views refresh anyway.
                downloaded.notifyChange()
            }
            else -> {
                downloaded.set(NOT_DOWNLOADED)
                downloaded.notifyChange()
                DownloadManager.startDownload(pdfUrl)
                downloadTimer.start()
            }
        }
        // Runs after each of the three branches, including after the PDF has been opened.
        listAdapterActionHandler?.onClickButton(pdfUrl)
    }

    fun progressObserver(): Observer<List<WorkInfo>> {
        return Observer { listOfWorkInfo ->
            if (listOfWorkInfo.isNullOrEmpty()) return@Observer
            // Prefer a finished work, then a running one, then a failed one
            var workInfo = listOfWorkInfo.firstOrNull { it.state == WorkInfo.State.SUCCEEDED }
            // The priority is SUCCEEDED, then RUNNING, then FAILED. For example, a list with one
            // FAILED and one RUNNING work updates from the RUNNING one.
            if (workInfo == null) workInfo = listOfWorkInfo.firstOrNull { it.state == WorkInfo.State.RUNNING }
            if (workInfo == null) workInfo = listOfWorkInfo.firstOrNull { it.state == WorkInfo.State.FAILED }
            if (workInfo != null) updateWorkInfo(workInfo)
            // Logs the state of every work in the list, whichever one was chosen.
            for (w in listOfWorkInfo) {
                Log.e("####", "Work: ${w.state}")
            }
        }
    }
}
