/*
 * Holds the root component; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package pl.lordator.android.lib.pdfshelf.ioc

internal object Injector {
    lateinit var component: PdfShelfComponent
}
