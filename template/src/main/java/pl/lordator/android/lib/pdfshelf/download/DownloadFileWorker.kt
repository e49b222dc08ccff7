/*
 * Downloads one URL into a given file as a WorkManager job and uses the file's permissions as its
 * status flag. doWork reads the path and URL from inputData and keeps the file unreadable while
 * bytes are written. It then collects the DownloadResult flow from httpClient.downloadFile:
 * Success makes the file readable and read-only, and Error deletes it. FactoryCreator builds
 * workers that share one HttpClient.
 */
package pl.lordator.android.lib.pdfshelf.download

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.collect
import java.io.File
import java.io.FileOutputStream
import java.util.Date

internal class DownloadFileWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val httpClient: HttpClient
) :
    CoroutineWorker(context, workerParams) {
    val TAG = "PDF_SHELF DownloadFileWorker"
    override suspend fun doWork(): Result {
        val time = Date().time
        TAG.logI()
        // Reports 1 at once so observers see the job as started before any bytes arrive.
        Data.Builder().putInt(PROGRESS_VAL, 1).build().also {
            setProgress(it)
        }

        // An unreadable file marks a download that is still in progress
        val file = inputData.getString(WORKER_FILE)!!.let {
            File(it)
        }.apply {
            createNewFile()
            setReadable(false)
            setWritable(true)
        }
        TAG.logI { "doWork created file ${Date().time - time}" }
        val url = inputData.getString(WORKER_URL)!!
        // Stays failure if the flow ends without emitting Success.
        var result = Result.failure()

        TAG.logI { "doWork Time before download ${Date().time - time}" }
        // use closes the stream only after collect returns, so the file is complete before doWork
        // returns its result.
        FileOutputStream(file).use { output -> httpClient.downloadFile(output, url).collect {
            when (it) {
                is DownloadResult.Success -> {
                    TAG.logI { "doWork success ${Date().time - time}" }
                    // A readable, read-only file marks a finished download, which
                    // DownloadManager.isDownloaded checks.
                    file.setWritable(false)
                    file.setReadable(true)
                    result = Result.success()
                }

                is DownloadResult.Progress ->
                    Data.Builder().putInt(PROGRESS_VAL, it.progress).build().also {
                        setProgress(it)
                    }

                is DownloadResult.Error -> {
                    TAG.logI { "doWork error ${it.message} ${it.cause} ${Date().time - time}" }
                    // Removing the partial file makes later checks report the URL as neither
                    // downloaded nor downloading.
                    file.delete()
                    result = Result.failure()
                }
            }
        }
        }
        TAG.logI { "doWork finish ${Date().time - time}" }
        return result
    }

    internal companion object {
        class FactoryCreator(private val httpClient: HttpClient) : WorkerFactoryCreator {
            override fun create(
                context: Context,
                workerParameters: WorkerParameters
            ): DownloadFileWorker {
                return DownloadFileWorker(context, workerParameters, httpClient)
            }
        }

        const val WORKER_URL = "url"
        const val WORKER_FILE = "file"
        const val PROGRESS_VAL = "PROGRESS"
    }

}
