/*
 * One mapped page of shelf items, with its neighbouring page numbers and the total page count.
 */
package pl.lordator.android.lib.pdfshelf.domain.model

data class PdfShelfItemPage(
    val editions: List<PdfShelfItem>?,
    val previousPage: Int,
    val nextPage: Int,
    val pagesCount: Int
)
