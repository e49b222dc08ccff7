package pl.lordator.android.lib.pdfshelf.download

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * Builds the shelf's workers through their creators. Other workers get null, so WorkManager
 * builds them itself.
 */
internal class DownloadWorkerFactory(
    private val creators: Map<Class<*>, WorkerFactoryCreator>
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        creators.entries.firstOrNull { it.key.name == workerClassName }
            ?.value?.create(appContext, workerParameters)
}
