/*
 * Builds a worker for DownloadWorkerFactory, which picks the creator whose class key matches the
 * requested worker name.
 */
package pl.lordator.android.lib.pdfshelf.download

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

internal interface WorkerFactoryCreator {
    fun create(context: Context, workerParameters: WorkerParameters): ListenableWorker
}
