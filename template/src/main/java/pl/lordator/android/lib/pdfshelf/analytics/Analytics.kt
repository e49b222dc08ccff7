package pl.lordator.android.lib.pdfshelf.analytics

import pl.lordator.android.lib.pdfshelf.PdfShelfAnalytics

/**
 * Register [PdfShelfAnalytics] for report analytics events.
 * [send] PdfShelfAnalytics.PdfEvent() to push event to notify registered [PdfShelfAnalytics].
 */
object Analytics{

    /**
     * Listeners stay here until unregistered; the same instance registered twice receives each
     * event twice.
     */
    private val notifiers = mutableListOf<PdfShelfAnalytics>()

    fun register(pdfShelfAnalytics: PdfShelfAnalytics){
        notifiers.add(pdfShelfAnalytics)
    }

    fun send(event: PdfShelfAnalytics.PdfEvent){
        // Listeners run synchronously in registration order on the caller's thread.
        notifiers.forEach { it.onPdfShelfEvent(event) }
    }

    fun unregister(pdfShelfAnalytics: PdfShelfAnalytics){
        notifiers.remove(pdfShelfAnalytics)
    }

}
