/*
 * Turns an API page into a PdfShelfItemPage, mapping its editions through EditionMapper and
 * deriving the neighbouring page numbers.
 */
package pl.lordator.android.lib.pdfshelf.domain.mapper

import javax.inject.Inject
import pl.lordator.android.lib.pdfshelf.api.PDFShelfPage
import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItemPage

class PageMapper @Inject constructor(
        private val editionMapper: EditionMapper
) {
    fun mapPage(pdfShelfPage: PDFShelfPage): PdfShelfItemPage {
        // The neighbouring pages are plain offsets with no clamping. For example, page 1 gives
        // previousPage 0 and nextPage 2, whatever pagesCount is.
        return PdfShelfItemPage(
                editions = editionMapper.mapPdfEditionList(pdfShelfPage.editions?.toList()),
                previousPage = (pdfShelfPage.page - 1),
                nextPage = (pdfShelfPage.page + 1),
                pagesCount = pdfShelfPage.pagesCount
        )
    }
}
