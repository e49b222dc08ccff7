/*
 * Callbacks that a hosting activity implements to react to viewer events.
 */
package pl.lordator.android.lib.pdfshelf.ui.fragment

interface PdfMainViewFragmentListener {
    fun onHideActionBar(hide: Boolean, title: String)
    fun onPdfOpenError()
}
