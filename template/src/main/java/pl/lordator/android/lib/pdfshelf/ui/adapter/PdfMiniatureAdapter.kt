/*
 * Shows a list of bitmap thumbnails and highlights one selected position. Binding sets the image,
 * then compares the position against selectedPosition to choose the selected or unselected
 * background drawable. A tap stores the new position, rebinds every row, then reports the position
 * to listener.
 */
package pl.lordator.android.lib.pdfshelf.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import pl.lordator.android.lib.pdfshelf.R

class PdfMiniatureAdapter(
    private val bitmapList: List<Bitmap>,
    private val context: Context?,
    var listener: PdfMiniatureAdapterClickListener
) : RecyclerView.Adapter<PdfMiniatureAdapter.PdfMiniatureViewHolder>() {

    /**
     * Starts at 0, so the first thumbnail is highlighted before any tap; an outside change shows
     * only after rows are rebound.
     */
    var selectedPosition: Int = 0

    override fun getItemCount() = bitmapList.size

    override fun onBindViewHolder(pdfMiniatureViewHolder: PdfMiniatureViewHolder, position: Int) {
        pdfMiniatureViewHolder.pdfImage.setImageBitmap(bitmapList[position])

        if (selectedPosition == position) pdfMiniatureViewHolder.pdfImage.background =
            context?.getDrawable(R.drawable.item_selected)
        else pdfMiniatureViewHolder.pdfImage.background = context?.getDrawable(R.drawable.item_unselected)

        // position is captured at bind time. The full notifyDataSetChanged also rebinds the
        // previously selected row so it loses its highlight.
        pdfMiniatureViewHolder.itemView.setOnClickListener {
            selectedPosition = position
            notifyDataSetChanged()
            listener.onItemCLick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfMiniatureViewHolder {
        // Falls back to the parent's context when no context was given.
        return PdfMiniatureViewHolder(
            LayoutInflater.from(
                context ?: parent.context
            ).inflate(
                R.layout.pdf_item,
                parent,
                false
            )
        )
    }

    inner class PdfMiniatureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val pdfImage: ImageView = view.findViewById(R.id.miniPdf)
    }

    interface PdfMiniatureAdapterClickListener {
        fun onItemCLick(position: Int)
    }

    override fun onViewRecycled(holder: PdfMiniatureViewHolder) {
        super.onViewRecycled(holder)
        // Drops the bitmap from the recycled view so the row holds no image until it is bound
        // again.
        holder.pdfImage.setImageBitmap(null)
    }
}
