package pl.lordator.android.lib.pdfshelf.ioc

import androidx.fragment.app.Fragment

/** A fragment component from the shelf component that the initialiser put into Injector. */
internal fun Fragment.daggerFragmentComponent(): FragmentComponent =
    Injector.component.fragmentComponent().build()
