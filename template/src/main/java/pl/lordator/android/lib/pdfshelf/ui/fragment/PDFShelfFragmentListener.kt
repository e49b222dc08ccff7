/*
 * Callbacks from the shelf fragment to its host: open a PDF, report errors and report loading
 * results.
 */
package pl.lordator.android.lib.pdfshelf.ui.fragment

import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItem

interface PDFShelfFragmentListener {
    fun onOpenPdf(pdfShelfItem: PdfShelfItem)
    fun onError(exception: Exception)
    fun onLoadReady()
    fun onLoadError(exception: Exception)
}
