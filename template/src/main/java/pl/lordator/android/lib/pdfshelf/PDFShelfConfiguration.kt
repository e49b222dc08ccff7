/*
 * Holds the settings the library runs with; the subtitle style defaults to NUMBER.
 */
package pl.lordator.android.lib.pdfshelf

class PDFShelfConfiguration(
    val resources: Array<String>,
    val serviceName: String,
    val user: String,
    val password: String,
    val editionSubtitle: EditionSubtitle = EditionSubtitle.NUMBER
)
