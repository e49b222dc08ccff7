/*
 * Exposes PdfShelfItem pages as LiveData built by the paging library. A factory creates a new
 * PdfShelfItemDataSource for each new paged list, bound to this ViewModel's coroutine scope, the
 * repository and the listener. The LiveData is built once in init, so all observers of this
 * ViewModel share one paged list across configuration changes.
 */
package pl.lordator.android.lib.pdfshelf.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItem
import pl.lordator.android.lib.pdfshelf.domain.repository.PDFShelfRepository
import pl.lordator.android.lib.pdfshelf.domain.repository.PdfShelfItemDataSource
import pl.lordator.android.lib.pdfshelf.ui.fragment.ModelListener

class PDFShelfViewModel(
    private val pdfShelfRepository: PDFShelfRepository,
    private val modelListener: ModelListener
) : ViewModel() {
    /**
     * Assigned in init before any other use; loading starts once an observer becomes active.
     */
    var itemsLiveData: LiveData<PagedList<PdfShelfItem>>

    init {
        // Pages of 20 items, with the next page requested within 20 items of the loaded edge;
        // placeholders show null entries for unloaded positions when the data source gives a total
        // count.
        val config = PagedList.Config.Builder()
            .setPageSize(20)
            .setPrefetchDistance(20)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(true)
            .build()
        itemsLiveData = initializeLiveDataBuilder(config, modelListener).build()
    }

    private fun initializeLiveDataBuilder(
        config: PagedList.Config,
        modelListener: ModelListener
    ): LivePagedListBuilder<Int, PdfShelfItem> {
        // Loads launched in viewModelScope are cancelled when this ViewModel is cleared.
        val dataSourceFactory = object : DataSource.Factory<Int, PdfShelfItem>() {
            override fun create(): DataSource<Int, PdfShelfItem> {
                return PdfShelfItemDataSource(viewModelScope, pdfShelfRepository, modelListener)
            }
        }
        return LivePagedListBuilder(dataSourceFactory, config)
    }
}
