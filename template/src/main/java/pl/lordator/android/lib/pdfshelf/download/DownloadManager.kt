/*
 * Schedules PDF downloads through WorkManager and tells whether a URL's file is finished or in
 * progress from that file's existence and readability. init must run first: it fills the lateinit
 * fields, sets up WorkManager with a factory for DownloadFileWorker, cancels earlier work and
 * clears stale files on the IO dispatcher. startDownload then enqueues a worker tagged with the
 * URL.
 */
package pl.lordator.android.lib.pdfshelf.download

import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import io.ktor.client.engine.android.Android

internal object DownloadManager {
    private const val DOWNLOAD_DIR = "pdf"
    lateinit var rootFolder: File
    lateinit var pdfFolder: File
    lateinit var workManager: WorkManager

    // Removes files older than a week and unfinished (unreadable) downloads
    private fun deleteOldFiles() {
        // The cutoff is now minus 604,800,000 ms, and files last modified before it are deleted.
        val timeNow = Date().time - TimeUnit.DAYS.toMillis(7L)
        // Unreadable files left by cancelled or interrupted workers are deleted too; listFiles
        // returns null if the folder cannot be listed, and the safe call then skips.
        pdfFolder.listFiles { file: File -> file.lastModified() < timeNow || !file.canRead() }
            ?.forEach {
                it.delete()
            }
    }

    fun init(context: Context) {
        rootFolder = context.filesDir
        pdfFolder = File(rootFolder, DOWNLOAD_DIR).also {
            it.mkdirs()
        }
        // Must run before getInstance and only once per process, or WorkManager throws.
        WorkManager.initialize(context, configuration)
        workManager = WorkManager.getInstance(context)
        workManager.pruneWork()
        // After every job is cancelled, no running worker owns a file that is still unreadable,
        // and deleteOldFiles relies on this.
        workManager.cancelAllWork()
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                deleteOldFiles()
            }
        }
    }

    fun isDownloaded(url: String): Boolean {
        val file = FileManager.getPdfFile(url)
        return file.exists() && file.canRead()
    }

    fun isDownloading(url: String): Boolean {
        val file = FileManager.getPdfFile(url)
        return file.exists() && !file.canRead()
    }

    /**
     * Each read builds a new HttpClient and factory; init reads it once.
     */
    val configuration: Configuration
        get() {
            val httpClient = HttpClient(Android)
            val factoriesCreators = mapOf<Class<*>, WorkerFactoryCreator>(
                DownloadFileWorker::class.java to DownloadFileWorker.Companion.FactoryCreator(httpClient)
            )
            return Configuration.Builder()
                .setWorkerFactory(
                    DownloadWorkerFactory(factoriesCreators)
                )
                .build()
        }

    fun startDownload(url: String) {
        val file = FileManager.getPdfFile(url)
        // No constraints are set, so the job may run whatever the network or battery state.
        val downloadConditions =
            Constraints.Builder()
                .build()

        val inputData: Data =
            Data.Builder()
                .putString(DownloadFileWorker.WORKER_URL, url)
                .putString(DownloadFileWorker.WORKER_FILE, file.absolutePath)
                .build()

        val downloadWork: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<DownloadFileWorker>()
                .setConstraints(downloadConditions)
                .setInputData(inputData)
                .addTag(url)
                .build()
        workManager.pruneWork()
        // Cancelling work with the same tag replaces an earlier download of this URL; the new
        // worker recreates the file.
        workManager.cancelAllWorkByTag(url)
        workManager.enqueue(downloadWork)
    }
}
