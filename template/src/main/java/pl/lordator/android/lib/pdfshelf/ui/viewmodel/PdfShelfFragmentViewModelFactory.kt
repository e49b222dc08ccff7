/*
 * Gives a fragment its PDFShelfViewModel, scoped to that fragment's ViewModelStore, with the
 * repository supplied by injection.
 */
package pl.lordator.android.lib.pdfshelf.ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import pl.lordator.android.lib.pdfshelf.domain.repository.PDFShelfRepository
import pl.lordator.android.lib.pdfshelf.ui.fragment.ModelListener

class PdfShelfFragmentViewModelFactory @Inject constructor(
    private var pdfShelfRepository: PDFShelfRepository
) {
    /**
     * The factory runs only when the store has no instance yet, so a later call keeps the first
     * modelListener.
     */
    fun create(fragment: Fragment, modelListener: ModelListener): PDFShelfViewModel {
        return ViewModelProviders.of(
            fragment,
            PdfShelfViewModelFactory(pdfShelfRepository, modelListener)
        )
            .get(PDFShelfViewModel::class.java)
    }
}
