/*
 * Stores mapped pages of shelf items in shared preferences as cache entries. Each entry is keyed
 * by both page number and load size, so one page fetched at two load sizes is stored twice.
 */
package pl.lordator.android.lib.pdfshelf.domain.repository

import android.content.Context

import com.google.gson.GsonBuilder

import javax.inject.Inject

import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItemPage
import pl.lordator.android.lib.pdfshelf.ui.SharedPreferencesCache

class PDFShelfCache @Inject constructor(
    context: Context
) {

    init {
        SharedPreferencesCache.with(context)
    }

    private fun makeKey(page: Int, loadSize: Int): String {
        // For page 2 and load size 20 the key is page2_loadSize20.
        return "page" + page + "_" + "loadSize" + loadSize
    }

    // Pages are stored as JSON in shared preferences
    fun get(page: Int, loadSize: Int): PdfShelfItemPage? {
        // A missing key makes getString return null, so the let is skipped and get returns null.
        return SharedPreferencesCache.preferences.getString(makeKey(page, loadSize), null)?.let { GsonBuilder().create().fromJson(it, PdfShelfItemPage::class.java) }
    }

    fun put(page: Int, loadSize: Int, item: PdfShelfItemPage) {
        SharedPreferencesCache.put(makeKey(page, loadSize), item)
    }
}
