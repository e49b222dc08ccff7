/*
 * Receives load-finished, load-failure and list-load-failure notifications; the shelf fragment
 * implements it and forwards each outward.
 */
package pl.lordator.android.lib.pdfshelf.ui.fragment

interface ModelListener {
    fun onLoadReady()
    fun onLoadError(e:Exception)
    fun onLoadListError(e:Exception)
}
