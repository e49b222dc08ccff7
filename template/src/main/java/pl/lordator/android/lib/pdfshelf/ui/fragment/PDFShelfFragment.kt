/*
 * Shows a paged list of PDF shelf items in a RecyclerView and passes item actions and load events
 * on to a host listener. onCreate injects the factory and builds the view model, passing this
 * fragment for both arguments. onCreateView then inflates the binding, picks a one- or two-column
 * layout, attaches the adapter and a scroll listener, and observes itemsLiveData so each PagedList
 * reaches the adapter. Outgoing events go through the file-level pdfShelfFragmentListener, which
 * is dropped silently while it is null.
 */
package pl.lordator.android.lib.pdfshelf.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.concurrent.TimeoutException

import javax.inject.Inject

import pl.lordator.android.lib.pdfshelf.R
import pl.lordator.android.lib.pdfshelf.databinding.PdfShelfFragmentBinding
import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItem
import pl.lordator.android.lib.pdfshelf.domain.repository.PdfShelfItemDataSource
import pl.lordator.android.lib.pdfshelf.ioc.daggerFragmentComponent
import pl.lordator.android.lib.pdfshelf.ui.adapter.PdfShelfListAdapter
import pl.lordator.android.lib.pdfshelf.ui.viewmodel.PDFShelfViewModel
import pl.lordator.android.lib.pdfshelf.ui.viewmodel.PdfShelfFragmentViewModelFactory

class PDFShelfFragment : Fragment(), ListAdapterActionHandler, ModelListener {
    private lateinit var binding: PdfShelfFragmentBinding

    @Inject
    lateinit var pdfShelfViewModelFactory: PdfShelfFragmentViewModelFactory
    private lateinit var viewModel: PDFShelfViewModel
    private var adapter: PdfShelfListAdapter? = null
    private var onScrollListener: RecyclerView.OnScrollListener? = null

    companion object {
        val TAG = "PDFShelfFragment"
    }

    /**
     * When the resource flag is true, each item spans 1 of 2 columns, so items 0 and 1 share the
     * first row, 2 and 3 the second, and so on.
     */
    private fun createLayoutManager(): RecyclerView.LayoutManager = if (canShowTwoColumns())
        GridLayoutManager(
            activity,
            2
        ).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = 1
            }
        }
    else LinearLayoutManager(activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        daggerFragmentComponent().inject(this)
        // This must run before onCreateView, because binding.model and observeViewModel read this
        // lateinit property.
        viewModel = pdfShelfViewModelFactory.create(this, this)
        viewModel.itemsLiveData
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.pdf_shelf_fragment,
            container,
            false
        )
        // Binding the view lifecycle stops LiveData-driven view updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel

        binding.listView.layoutManager = createLayoutManager()
        // A new adapter is built for each view, tied to that view's lifecycle.
        adapter = PdfShelfListAdapter(viewLifecycleOwner, this)
        binding.listView.adapter = adapter
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // The cast holds because the adapter set on the list just above is a
                        // PdfShelfListAdapter.
                        val pdfAdapter = binding.listView.adapter as PdfShelfListAdapter
                        pdfAdapter.cancelTimers()

                        // Retry loading once the list is dragged at its top or bottom edge
                        if (binding.listView.canScrollVertically(-1).not() ||
                            binding.listView.canScrollVertically(1).not()
                        ) {
                            // With a list short enough to fit the screen, both canScrollVertically
                            // checks return false, so any drag retries. If there is no PagedList
                            // yet, or its source is another type, the safe cast gives null and
                            // nothing is retried.
                            val dataSource= viewModel.itemsLiveData.value?.dataSource as? PdfShelfItemDataSource
                            dataSource?.retryCallback?.invoke()
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        }
        // The listener was assigned just above, so the non-null assertion holds.
        binding.listView.addOnScrollListener(onScrollListener!!)
        observeViewModel()
        return binding.root
    }

    override fun onDestroyView() {
        // This runs before super so the binding's list is still reachable, and it stops scroll
        // callbacks reaching a listener whose view is gone.
        onScrollListener?.let {
            binding.listView.removeOnScrollListener(it)
        }
        super.onDestroyView()
    }

    override fun onLoadReady() {
        pdfShelfFragmentListener?.onLoadReady()
    }

    override fun onLoadError(e: Exception) {
        pdfShelfFragmentListener?.onLoadError(e)
    }

    /**
     * List-load failures go to the host's onError, the same callback that download failures use,
     * not to onLoadError.
     */
    override fun onLoadListError(e: Exception) {
        pdfShelfFragmentListener?.onError(e)
    }

    /**
     * Observing with viewLifecycleOwner removes the observer with the view, so a re-created view
     * does not subscribe twice.
     */
    private fun observeViewModel() = viewModel.itemsLiveData.observe(
        viewLifecycleOwner,
        Observer<PagedList<PdfShelfItem>> { adapter?.submitList(it) }
    )

    override fun onClickButton(pdfUri: String) {
        "Click pdf $pdfUri"
    }

    override fun openPdf(pdfShelfItem: PdfShelfItem) {
        pdfShelfFragmentListener?.onOpenPdf(pdfShelfItem)
    }

    /**
     * Download failures reach the host as a TimeoutException that carries the item's URL.
     */
    override fun onDownloadError(pdfShelfItem: PdfShelfItem) {
        pdfShelfFragmentListener?.onError(
            TimeoutException("Can't download file ${pdfShelfItem.pdfUrl}")
        )
    }

    /**
     * This writes the shared file-level property, so it replaces the listener for every fragment
     * instance; passing null clears it.
     */
    fun setPDFShelfFragmentListener(listener: PDFShelfFragmentListener?) {
        pdfShelfFragmentListener = listener
    }


}
