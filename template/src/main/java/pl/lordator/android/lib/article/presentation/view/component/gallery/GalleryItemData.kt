/*
 * A parcelable record of one gallery image: its URL, an optional description and its pixel size,
 * which the adapter uses for decode size and zoom limit.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel

@Parcelize
data class GalleryItemData(
    val imageUrl: String,
    val imageDescription: String?,
    val width: Int,
    val height: Int
) : Parcelable {
    /**
     * Copies the URL and image size from the block and builds the description text with
     * createDescription.
     */
    constructor(blockModel: ImageBlockModel) : this(
        imageUrl = blockModel.imageUrl,
        imageDescription = blockModel.createDescription(),
        width = blockModel.image.width,
        height = blockModel.image.height
    )
}
