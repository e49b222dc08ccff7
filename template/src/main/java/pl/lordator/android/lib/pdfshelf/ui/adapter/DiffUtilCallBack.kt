package pl.lordator.android.lib.pdfshelf.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItem

class DiffUtilCallBack : DiffUtil.ItemCallback<PdfShelfItem>() {
    /**
     * Title is the row identity, so two items with the same title count as the same row.
     */
    override fun areItemsTheSame(oldItem: PdfShelfItem, newItem: PdfShelfItem) = oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: PdfShelfItem, newItem: PdfShelfItem) =
        oldItem.title == newItem.title
                && oldItem.subtitle == newItem.subtitle
                && oldItem.image == newItem.image
}
