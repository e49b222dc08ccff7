package pl.lordator.android.lib.pdfshelf

/**
 * What an edition's subtitle shows: its publication date or its number.
 */
enum class EditionSubtitle {
    DATE,
    NUMBER
}
