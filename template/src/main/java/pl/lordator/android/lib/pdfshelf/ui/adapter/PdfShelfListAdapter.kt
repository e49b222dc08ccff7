/*
 * Pages PdfShelfItem rows into a RecyclerView, inflating a big layout for position 0 and a normal
 * one elsewhere. Each bind does four things: it observes WorkManager work infos tagged with the
 * item's PDF URL, sets the item's download state from DownloadManager, loads its image, and adds a
 * lifecycle observer that cancels the item's timer on ON_PAUSE. Bound items are collected in
 * cancelListeners, one list shared with every holder and trimmed on recycling, so the adapter can
 * cancel their timers together. The adapter is also the items' action handler and forwards clicks,
 * errors and open requests to the fragment's handler.
 */
package pl.lordator.android.lib.pdfshelf.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import pl.lordator.android.lib.pdfshelf.R
import pl.lordator.android.lib.pdfshelf.databinding.PdfShelfFragmentItemBigBinding
import pl.lordator.android.lib.pdfshelf.databinding.PdfShelfFragmentItemBinding
import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItem
import pl.lordator.android.lib.pdfshelf.download.DownloadManager
import pl.lordator.android.lib.pdfshelf.network.fetchImage
import pl.lordator.android.lib.pdfshelf.ui.fragment.ListAdapterActionHandler

class PdfShelfListAdapter(
        private val viewLifecycleOwner: LifecycleOwner,
        private val fragmentAdapterActionHandler: ListAdapterActionHandler
) : PagedListAdapter<PdfShelfItem, PdfShelfListAdapter.ItemViewHolder>(
        DiffUtilCallBack()
),
    ListAdapterActionHandler {

    /**
     * Holders append their item on each bind and onViewRecycled removes it, so the list tracks the
     * items now attached to holders.
     */
    private val cancelListeners: MutableList<PdfShelfItem> = mutableListOf()

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_BIG = 1
    }

    private var workManager: WorkManager? = null

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        getItem(position)?.also { post ->
            holder.bindPost(post, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layout: Int =
                if (viewType == TYPE_BIG) R.layout.pdf_shelf_fragment_item_big else R.layout.pdf_shelf_fragment_item
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                layout,
                parent,
                false
        )
        // Created once from the first inflated view's context and then passed to every holder.
        if (workManager == null)
            workManager = WorkManager.getInstance(binding.root.context)
        return ItemViewHolder(binding, viewLifecycleOwner, this, cancelListeners, workManager)
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
        holder.model?.run {
            // Removing the item keeps cancelTimers and hasMoreDownloading from touching rows that
            // are no longer shown.
            this@PdfShelfListAdapter.cancelListeners.remove(this)
        }
        holder.model = null
        super.onViewRecycled(holder)
    }

    override fun getItemViewType(position: Int): Int {
        // Only the first row is big: for example, position 0 gives TYPE_BIG and position 1 gives
        // TYPE_NORMAL.
        return if (position == 0) TYPE_BIG else TYPE_NORMAL
    }

    class ItemViewHolder(
            private val binding: ViewDataBinding,
            internal val viewLifecycleOwner: LifecycleOwner,
            private val actionHandler: ListAdapterActionHandler,
            private val cancelListeners: MutableList<PdfShelfItem>,
            private val workManager: WorkManager?
    ) : RecyclerView.ViewHolder(binding.root) {
        var model: PdfShelfItem? = null
        private var timerObserver: LifecycleObserver? = null
        private var workInfos: LiveData<*>? = null

        /**
         * The also block runs before addObserver. It unregisters the previous bind's observer, so
         * a rebound holder keeps one observer. ON_DESTROY removes the observer itself. The item is
         * then added to cancelListeners.
         */
        private fun attachTimerListener(item: PdfShelfItem, observedItem: PdfShelfItem) = viewLifecycleOwner.lifecycle.addObserver(
                object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    fun disconnectListener() {
                        observedItem.cancelTimer()
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        viewLifecycleOwner.lifecycle.removeObserver(this)
                    }
                }.also { observer ->
                    timerObserver?.let { viewLifecycleOwner.lifecycle.removeObserver(it) }
                    timerObserver = observer
                }
        ).let {
            cancelListeners.add(item)
        }

        /**
         * Shadow marks the rows after the big first row. With the two-column flag set, positions 1
         * and 2 get it; otherwise only position 1 does. For example, position 2 on one column gets
         * no shadow.
         */
        private fun bindShadow(binding: PdfShelfFragmentItemBinding, item: PdfShelfItem, pos: Int) {
            if (binding.root.context.canShowTwoColumns())
                item.displayShadow = pos == 1 || pos == 2
            else item.displayShadow = pos == 1
        }

        /**
         * Sets 2 for downloaded, 1 for downloading and 0 otherwise. Downloaded is checked first,
         * so it wins if both checks are true.
         */
        private fun setDownloadedStatus(field: ObservableField<Int>, pdfUri: String) {
            with(DownloadManager) {
                when {
                    isDownloaded(pdfUri) -> field.set(2)
                    isDownloading(pdfUri) -> field.set(1)
                    else -> field.set(0)
                }
            }
        }

        private fun Context.canShowTwoColumns() = resources.getBoolean(R.bool.canShowTwoColumns)

        fun bindPost(pdfShelfItem: PdfShelfItem, pos: Int) {
            // Detaches the previous item's LiveData before switching to this item's URL tag, so
            // the item shown here earlier stops receiving updates.
            workInfos?.removeObservers(viewLifecycleOwner)
            val listener = workManager?.getWorkInfosByTagLiveData(pdfShelfItem.pdfUrl)
            workInfos = listener
            // Asks WorkManager to prune finished work on every bind.
            workManager?.pruneWork()
            // Both branches do the same work, except that only the normal layout sets the shadow
            // flag.
            when (binding) {
                is PdfShelfFragmentItemBinding -> {
                    bindShadow(binding, pdfShelfItem, pos)
                    binding.model = pdfShelfItem
                    model = binding.model
                    binding.model?.also { item ->
                        listener?.observe(viewLifecycleOwner, item.progressObserver())
                        setDownloadedStatus(item.downloaded, pdfShelfItem.pdfUrl)
                        item.listAdapterActionHandler = actionHandler
                        binding.itemImage.fetchImage(item.image, true)
                        attachTimerListener(item, item)
                    }
                }

                is PdfShelfFragmentItemBigBinding -> {
                    binding.model = pdfShelfItem
                    model = binding.model
                    binding.model?.also { item ->
                        listener?.observe(viewLifecycleOwner, item.progressObserver())
                        setDownloadedStatus(item.downloaded, pdfShelfItem.pdfUrl)
                        item.listAdapterActionHandler = actionHandler
                        binding.itemImage.fetchImage(item.image, true)
                        attachTimerListener(item, item)
                    }
                }
            }
        }

    }

    /**
     * Checks each bound item's download state and returns true once at least one equals 1.
     */
    private fun hasMoreDownloading(): Boolean {
        var downloadingCount = 0
        cancelListeners.forEach { item ->
            // 1 marks an item whose download is in progress
            if (item?.downloaded?.get() == 1)
                downloadingCount++
        }
        return downloadingCount > 0
    }

    fun cancelTimers() {
        cancelListeners.forEach { timer ->
            timer?.cancelTimer()
        }
    }


    /**
     * When any bound item is downloading, cancels the timers of all bound items before passing the
     * click on.
     */
    override fun onClickButton(pdfUri: String) {
        if (hasMoreDownloading()) {
            cancelTimers()
        }
        fragmentAdapterActionHandler.onClickButton(pdfUri)
    }

    override fun onDownloadError(pdfShelfItem: PdfShelfItem) {
        fragmentAdapterActionHandler.onDownloadError(pdfShelfItem)
    }

    override fun openPdf(pdfShelfItem: PdfShelfItem) {
        fragmentAdapterActionHandler.openPdf(pdfShelfItem)
    }

}
