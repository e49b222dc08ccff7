/*
 * Callbacks the list adapter calls for a button click, opening a PDF item and a failed download.
 */
package pl.lordator.android.lib.pdfshelf.ui.fragment

import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItem

interface ListAdapterActionHandler {
    fun onClickButton(pdfUri: String)
    fun openPdf(pdfShelfItem: PdfShelfItem)
    fun onDownloadError(pdfShelfItem: PdfShelfItem)
}
