/*
 * Builds PDFShelfViewModel from the repository and listener it holds, for use by a
 * ViewModelProvider.
 */
package pl.lordator.android.lib.pdfshelf.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.lordator.android.lib.pdfshelf.domain.repository.PDFShelfRepository
import pl.lordator.android.lib.pdfshelf.ui.fragment.ModelListener

class PdfShelfViewModelFactory(
    private val pdfShelfRepository: PDFShelfRepository,
    private val modelListener: ModelListener
) :
    ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always returns a PDFShelfViewModel; a request for another
        // ViewModel type fails where the result is used.
        return PDFShelfViewModel(pdfShelfRepository, modelListener) as T
    }
}
