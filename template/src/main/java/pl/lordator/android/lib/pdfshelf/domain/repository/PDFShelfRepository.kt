/*
 * Loads a page of shelf items. When the device is offline it uses the cached copy. Otherwise it
 * calls the API, maps the response and caches the mapped page.
 */
package pl.lordator.android.lib.pdfshelf.domain.repository

import android.content.Context

import javax.inject.Inject

import pl.lordator.android.lib.pdfshelf.api.PDFShelfContentAPI
import pl.lordator.android.lib.pdfshelf.domain.mapper.PageMapper
import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItemPage
import pl.lordator.android.lib.pdfshelf.extension.isOffline

class PDFShelfRepository @Inject constructor(
    private val pdfShelfContentAPI: PDFShelfContentAPI,
    private val pageMapper: PageMapper,
    private val context: Context,
    private val pdfShelfCache: PDFShelfCache,
) {

    suspend fun fetchContent(page: Int, loadSize: Int): PdfShelfItemPage {
        // When offline, serve the cached page if there is one
        if (context.isOffline)
            // When offline with nothing cached, control falls through to the API call.
            pdfShelfCache.get(page, loadSize)?.let { return it }
        return pageMapper.mapPage(pdfShelfContentAPI.fetchContent(page, loadSize)).also {
            // Each fresh page replaces the cache entry for the same page and load size.
            pdfShelfCache.put(page, loadSize, it)
        }
    }
}
