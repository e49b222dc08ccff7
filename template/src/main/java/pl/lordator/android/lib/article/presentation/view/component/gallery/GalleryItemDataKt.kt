/*
 * Helpers that turn article blocks into gallery items and build the image description text.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery

import pl.lordator.android.lib.article.presentation.model.block.BlockModel
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel

internal fun ImageBlockModel.createDescription(): String? {
    val copyright = when {
        copyrightNote != null -> copyrightNote
        author != null -> author
        else -> null
    }

    return when {
        caption != null -> copyright?.let { "$it\n$caption" } ?: caption
        description != null -> copyright?.let { "$it\n$description" } ?: description
        else -> copyright
    }
}

/**
 * Indexes among image blocks only, matching toGalleryItems order; returns -1 if absent.
 */
fun List<BlockModel>.getImageUrlPosition(imageBlockModel: ImageBlockModel): Int {
    return filterIsInstance<ImageBlockModel>().indexOf(imageBlockModel)
}

fun List<BlockModel>.toGalleryItems(): ArrayList<GalleryItemData> =
    filterIsInstance<ImageBlockModel>().map { imageBlock ->
        GalleryItemData(imageBlock)
    }.toList().let { ArrayList(it) }
