/*
 * Holds the one module-wide listener that shelf fragments forward events to, plus the resource
 * check choosing two columns.
 */
@file:JvmName("PDFShelfFragmentKt")

package pl.lordator.android.lib.pdfshelf.ui.fragment

import androidx.fragment.app.Fragment

import pl.lordator.android.lib.pdfshelf.R

internal var pdfShelfFragmentListener: PDFShelfFragmentListener? = null

fun Fragment.canShowTwoColumns() = resources.getBoolean(R.bool.canShowTwoColumns)
