/*
 * Converts API edition records into shelf items and drops any without a usable PDF link.
 * mapPdfEditionList filters the list and then maps each record; mapPdfEdition builds the item and
 * gets its subtitle from mapSubtitle, which the injected configuration steers.
 */
package pl.lordator.android.lib.pdfshelf.domain.mapper

import javax.inject.Inject
import pl.lordator.android.lib.pdfshelf.EditionSubtitle
import pl.lordator.android.lib.pdfshelf.PDFShelfConfiguration
import pl.lordator.android.lib.pdfshelf.api.PDFEdition
import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItem
import pl.lordator.android.lib.pdfshelf.extension.parseToUserDate

class EditionMapper @Inject constructor(
        private val configuration: PDFShelfConfiguration
) {
    private fun mapPdfEdition(pdfEdition: PDFEdition): PdfShelfItem {
        // The !! on pdfUrl holds only because mapPdfEditionList has already removed records whose
        // URL is null or blank.
        return PdfShelfItem(
                pdfEdition.pdfUrl!!,
                pdfEdition.name,
                mapSubtitle(configuration, pdfEdition),
                pdfEdition.coverUrl
        )
    }

    private fun mapSubtitle(
            configuration: PDFShelfConfiguration,
            pdfEdition: PDFEdition
    ): String? {
        // DATE shows the parsed, user-formatted date, or null when there is no date. NUMBER shows
        // the raw number.
        return when (configuration.editionSubtitle) {
            EditionSubtitle.DATE -> pdfEdition.date?.parseToUserDate()
            EditionSubtitle.NUMBER -> pdfEdition.number
        }
    }

    fun mapPdfEditionList(pdfEditions: List<PDFEdition>?): List<PdfShelfItem>? {
        // A null list gives null. An empty list, or one where every URL is blank, gives an empty
        // list.
        return pdfEditions?.filterNot { it.pdfUrl.isNullOrBlank() }?.map { mapPdfEdition(it) }
    }
}
