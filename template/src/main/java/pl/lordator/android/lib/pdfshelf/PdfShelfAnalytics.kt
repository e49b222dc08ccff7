/*
 * Contract through which host apps receive PDF edition open and close events, with Empty carrying
 * no data.
 */
package pl.lordator.android.lib.pdfshelf

interface PdfShelfAnalytics {

    fun onPdfShelfEvent(event: PdfEvent)

    sealed class PdfEvent {
        object Empty: PdfEvent()
        data class PdfEditionOpen(val editionName: String): PdfEvent()
        data class PdfEditionClose(val editionName: String, val openTime: Long): PdfEvent()
    }
}
