package pl.lordator.android.lib.pdfshelf

import android.app.Application
import pl.lordator.android.lib.pdfshelf.download.DownloadManager
import pl.lordator.android.lib.pdfshelf.ioc.DaggerPdfShelfComponent
import pl.lordator.android.lib.pdfshelf.ioc.Injector
import pl.lordator.android.lib.pdfshelf.ioc.PDFShelfModule

/**
 * Starts the shelf: builds its component for the fragments and Glide, and prepares downloads
 * (folder, WorkManager with the shelf's worker factory). Runs once, in Application.onCreate,
 * before anything asks WorkManager for its instance.
 */
object PdfShelf {
    fun init(application: Application, configuration: PDFShelfConfiguration) {
        Injector.component = DaggerPdfShelfComponent.builder()
            .pDFShelfModule(PDFShelfModule(application, configuration))
            .build()
        Injector.component.inject(application)
        DownloadManager.init(application)
    }
}
