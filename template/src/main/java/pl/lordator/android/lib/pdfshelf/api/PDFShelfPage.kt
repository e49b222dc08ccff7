/*
 * One serializable result page: page number, page count and nullable editions.
 */
package pl.lordator.android.lib.pdfshelf.api

import kotlinx.serialization.Serializable

@Serializable
class PDFShelfPage {
    var page: Int = 0
    var pagesCount: Int = 0
    var editions: Array<PDFEdition>? = null
}
