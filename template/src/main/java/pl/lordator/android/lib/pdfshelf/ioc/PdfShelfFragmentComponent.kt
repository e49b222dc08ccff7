package pl.lordator.android.lib.pdfshelf.ioc

import dagger.Component
import javax.inject.Singleton
import pl.lordator.android.lib.pdfshelf.ui.fragment.PDFShelfFragment

/**
 * The shelf fragment's own component, with its own PDFShelfModule singletons.
 */
@Singleton
@Component(modules = [PDFShelfModule::class])
internal interface PdfShelfFragmentComponent {

    fun inject(fragment: PDFShelfFragment)
}
