package pl.lordator.android.lib.pdfshelf.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItem

class DiffUtilCallBack : DiffUtil.ItemCallback<PdfShelfItem>() {
    /**
     * The PDF's address is the row identity; all editions of one paper share their title.
     */
    override fun areItemsTheSame(oldItem: PdfShelfItem, newItem: PdfShelfItem) = oldItem.pdfUrl == newItem.pdfUrl

    override fun areContentsTheSame(oldItem: PdfShelfItem, newItem: PdfShelfItem) =
        oldItem.title == newItem.title
                && oldItem.subtitle == newItem.subtitle
                && oldItem.image == newItem.image
}
