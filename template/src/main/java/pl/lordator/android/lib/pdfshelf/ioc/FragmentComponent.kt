/*
 * Dagger subcomponent, built through the parent component's builder, that injects
 * PDFShelfFragment.
 */
package pl.lordator.android.lib.pdfshelf.ioc

import dagger.Subcomponent
import pl.lordator.android.lib.pdfshelf.ui.fragment.PDFShelfFragment

@Subcomponent
internal interface FragmentComponent {

    @Subcomponent.Builder
    interface Builder {

        fun build(): FragmentComponent
    }

    fun inject(fragment: PDFShelfFragment)
}
