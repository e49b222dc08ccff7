/*
 * Shows a locally stored PDF in a horizontally paging viewer with a strip of page thumbnails below
 * it. The arguments give a URL and a title. FileManager maps the URL to a local file, which is
 * loaded into the viewer. After a successful load, BottomMenu renders thumbnails in the background
 * and installs PdfMiniatureAdapter. From then on, page changes, thumbnail clicks and taps keep the
 * viewer, the thumbnail strip, the bottom menu and the host's action bar in step. onStart and
 * onStop bracket an analytics open/close pair that carries the seconds viewed.
 */
package pl.lordator.android.lib.pdfshelf.ui.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.AsyncTask
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import java.io.File
import java.util.concurrent.TimeUnit
import pl.lordator.android.lib.pdfshelf.PdfShelfAnalytics
import pl.lordator.android.lib.pdfshelf.R
import pl.lordator.android.lib.pdfshelf.analytics.Analytics
import pl.lordator.android.lib.pdfshelf.databinding.PdfMainViewFragmentBinding
import pl.lordator.android.lib.pdfshelf.download.FileManager
import pl.lordator.android.lib.pdfshelf.ui.adapter.PdfMiniatureAdapter

class PdfMainViewFragment : Fragment(), PdfMiniatureAdapter.PdfMiniatureAdapterClickListener {

    private lateinit var binding: PdfMainViewFragmentBinding
    private var listener: PdfMainViewFragmentListener? = null
    /**
     * Holds the viewer's bottom margin, saved when the bottom menu is hidden and applied again
     * when it is shown; it starts at 0.
     */
    var bottomMargin = 0
    /**
     * Set in onStart and read in onStop to measure how long the document was visible.
     */
    private var startViewTime:Long = 0
    var lastElement = 0
    var pdfUrl = ""
    var title = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the hosting activity implements the interface; otherwise
        // every listener?. call is skipped.
        if (activity is PdfMainViewFragmentListener) {
            listener = activity as PdfMainViewFragmentListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.pdf_main_view_fragment, container, false)

        // This must run before initializePdf, because getFile reads pdfUrl.
        initializeUri()
        initializePdf(binding.root)

        return binding.root
    }

    private fun initializeUri() {
        // Missing arguments or keys become empty strings.
        this.pdfUrl = arguments?.getString(PAGE_KEY).orEmpty()
        this.title =  arguments?.getString(TITLE_KEY).orEmpty()
    }

    /**
     * Renders a thumbnail of every page off the main thread, then binds the result to the
     * thumbnail RecyclerView on the main thread.
     */
    class BottomMenu(
        val context: Context?,
        val root: View?,
        val listener: PdfMainViewFragment
    ) :
        AsyncTask<File, Void, List<Bitmap>>() {

        fun generatePreview(pdfFile: File) {
            // An AsyncTask instance can execute only once, so initializePdf builds a new
            // BottomMenu for each load.
            this.execute(pdfFile)
        }

        override fun doInBackground(vararg pdfFile: File): List<Bitmap> {
            val listPdf: MutableList<Bitmap> = ArrayList()
            try {
                val descriptor = ParcelFileDescriptor.open(pdfFile[0], ParcelFileDescriptor.MODE_READ_ONLY)
                // If the renderer cannot be built, it never owns the descriptor, so the descriptor
                // is closed here before rethrowing; otherwise renderer.close() releases it.
                val renderer = try { PdfRenderer(descriptor) } catch (e: Exception) { descriptor.close(); throw e }
                try {
                    val numberPages = renderer.pageCount
                    if (numberPages > 0) {
                        for (page in 0 until numberPages) {
                            val pdfPage: PdfRenderer.Page = renderer.openPage(page)
                            try {
                                // Each page is drawn into a fixed 100x150 bitmap; with null clip
                                // and transform the renderer scales the page to fill the bitmap.
                                val pageToBmp: Bitmap = Bitmap.createBitmap(100, 150, Bitmap.Config.ARGB_8888)
                                pdfPage.render(pageToBmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                listPdf.add(pageToBmp)
                            } finally {
                                pdfPage.close()
                            }
                        }
                    }
                } finally {
                    renderer.close()
                }
            } catch (ticket: Exception) {
                Log.e("Error", ticket.localizedMessage.orEmpty())
            }

            return listPdf
        }

        override fun onPostExecute(result: List<Bitmap>) {
            super.onPostExecute(result)

            val progressBar: ProgressBar? = root?.findViewById(R.id.miniPdfProgressBar)
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val recyclerView: RecyclerView? = root?.findViewById(R.id.mini_pdf_recycler_view)

            progressBar?.visibility = View.GONE
            recyclerView?.layoutManager = layoutManager
            // The fragment is passed as the click listener, so a thumbnail tap arrives in
            // onItemCLick.
            recyclerView?.adapter = PdfMiniatureAdapter(result, context, listener)
        }
    }

    private fun initializePdf(view: View) {
        val pdfView = view.findViewById<PDFView>(R.id.pdfView)
        val file = getFile()
        pdfView
                .fromFile(file)
                .defaultPage(0)
                .swipeHorizontal(true)
                .pageSnap(true)
                .autoSpacing(true)
                .fitEachPage(false)
                .onTap {
                    // Returning true consumes the tap.
                    handleTapPdf(it, view)
                    return@onTap true
                }
                .pageFling(true)
                .pageFitPolicy(FitPolicy.BOTH)
                .spacing(0) // in dp
                .onLoad {
                    // Thumbnails are generated only after the document has loaded successfully.
                    getView()?.findViewById<ProgressBar>(R.id.pdfProgressBar)!!.visibility = View.GONE
                    BottomMenu(context, view, this).generatePreview(file)
                }
                .onPageChange { page, pageCount ->  handlePdfPageChange(page, pageCount, view) }
                .onError { deleteFile(file); listener?.onPdfOpenError() }
                .enableAnnotationRendering(true)
                .load()
    }

    /**
     * page is zero-based; for example, page 2 of 10 is shown as 3 and 10 through the pdf_page
     * format.
     */
    private fun handlePdfPageChange(page: Int, pageCount: Int, view: View?) {
        val currentPage: TextView? = view?.findViewById(R.id.currentPage)

        val recyclerView: RecyclerView? = view?.findViewById(R.id.mini_pdf_recycler_view)
        recyclerView?.smoothScrollToPosition(page)
        currentPage?.text = String.format(resources.getString(R.string.pdf_page), page + 1, pageCount)
        val adapter = recyclerView?.adapter as PdfMiniatureAdapter?

        adapter?.notifyDataSetChanged()
        adapter?.selectedPosition = page
    }

    /**
     * A tap in the outer 20% on either side turns the page, and any other tap toggles the bottom
     * menu. For example, with a width of 1000 the buffer is 200: x < 200 goes back, x > 800 goes
     * forward, and anything else toggles.
     */
    private fun handleTapPdf(it: MotionEvent?, view: View?) {
        val pdfBound = pdfView().width.toDouble()
        val buffer = pdfView().width * 0.2
        val position = it?.x
        val pdfView = view?.findViewById<PDFView>(R.id.pdfView)
        // A fresh match-parent params object is used in both toggle branches, with only the bottom
        // margin differing.
        val lParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        when {
            position != null && position < buffer -> {
                pdfView()
                    .jumpTo(pdfView().currentPage - 1)
                pdfView().resetZoomWithAnimation()
            }
            position != null && position > (pdfBound - buffer) -> {
                pdfView()
                    .jumpTo(pdfView().currentPage + 1)
                pdfView().resetZoomWithAnimation()
            }
            else -> {
                val bottomMenuLayout = view?.findViewById<RelativeLayout>(R.id.mainLayout)
                // Showing the menu asks the host to hide its action bar, and lifts the viewer by
                // the saved margin so the menu does not cover it.
                if(bottomMenuLayout != null && bottomMenuLayout.visibility == android.view.View.GONE) {
                    bottomMenuLayout.visibility = android.view.View.VISIBLE
                    listener?.onHideActionBar(true, title)
                    pdfView().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.pdf_background))
                    lParams.setMargins(0,0,0, bottomMargin)
                    pdfView?.layoutParams = lParams
                }
                else{
                    bottomMenuLayout?.visibility = android.view.View.GONE
                    pdfView().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.pdf_background_hide))
                    listener?.onHideActionBar(false, "")
                    // The current bottom margin is saved before being zeroed, so the next show
                    // restores it; non-margin params save 0.
                    pdfView?.let { (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0 }
                        ?.let { bottomMargin = it }

                    lParams.setMargins(0,0,0,0)
                    lParams.let {
                        pdfView?.layoutParams = it
                    }
                }

            }
        }
    }

    private fun getFile(): File{
        return FileManager.getPdfFile(pdfUrl)
    }

    private fun deleteFile(file: File) {
        file.delete()
    }

    /**
     * The conversion truncates, so 1999 ms becomes 1 s.
     */
    private fun convertMsTos(ms: Long): Long{
        return  TimeUnit.MILLISECONDS.toSeconds(ms)
    }

    /**
     * The jump is not animated, and fling is stopped so leftover momentum does not carry the
     * viewer past the chosen page.
     */
    override fun onItemCLick(position: Int) {
        binding.root.findViewById<PDFView>(R.id.pdfView).jumpTo(position, false)
        binding.root.findViewById<PDFView>(R.id.pdfView).stopFling()
        reduceJumpOnLandscape()
        pdfView().resetZoomWithAnimation()
    }

    /**
     * Runs only in landscape (width greater than height), nudging the view sideways by a quarter
     * of a computed offset. For example, with a width of 1200 and page 0 at 600 wide: offset =
     * 100, finalOffset = 1300, so the view moves by 325.
     */
    private fun reduceJumpOnLandscape() {
        if (binding.root.findViewById<PDFView>(R.id.pdfView).measuredWidth > binding.root.findViewById<PDFView>(R.id.pdfView).measuredHeight) {
            val xOffset = binding.root.findViewById<PDFView>(R.id.pdfView).getPageSize(0).width
            val offset = (binding.root.findViewById<PDFView>(R.id.pdfView).measuredWidth - xOffset) / 6.0f
            val finalOffset = (binding.root.findViewById<PDFView>(R.id.pdfView).measuredWidth.toFloat() + offset)
            if (finalOffset > 0) binding.root.findViewById<PDFView>(R.id.pdfView).moveRelativeTo(finalOffset / 4.0f, 0f)
        }
    }

    override fun onDetach() {
        // Cleared so that no callbacks reach an activity that is no longer attached.
        listener = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        startViewTime = System.currentTimeMillis()
        Analytics.send(PdfShelfAnalytics.PdfEvent.PdfEditionOpen(title))
    }

    override fun onStop() {
        // The duration is sent as whole seconds since the last onStart.
        Analytics.send(PdfShelfAnalytics.PdfEvent.PdfEditionClose(title, convertMsTos( System.currentTimeMillis() - startViewTime)))
        super.onStop()
    }

    // Looks the PDF view up in the fragment's current view hierarchy
    private fun pdfView() = view?.findViewById<PDFView>(R.id.pdfView)!!

    companion object {
         const val TITLE_KEY = "TITLE_KEY"
         const val PAGE_KEY = "URI_KEY"

        /**
         * Null arguments are stored as given; initializeUri later turns them into empty strings.
         */
        fun newInstance(title: String?, url: String?): PdfMainViewFragment {
            val bundle = Bundle()
            bundle.putString(PAGE_KEY, url)
            bundle.putString(TITLE_KEY, title)
            val fragment = PdfMainViewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
