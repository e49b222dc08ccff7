/*
 * A serializable counter of gallery views for one article, which keeps a total count and a count
 * of distinct positions.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery

import java.io.Serializable

data class GalleryAnalyticsData(
    val articleUrl: String,
    val articleUuid: String,
    val imagesTotal: Int
) : Serializable {
    var imagesSeen: Int = 0
    var uniqueImagesSeen: Int = 0
    var imagesSeenPositions: MutableList<Int> = mutableListOf()
    /**
     * Selecting 0, 1, 0 gives imagesSeen 3 and uniqueImagesSeen 2.
     */
    fun imageSelected(position: Int) {
        imagesSeen++
        if (!imagesSeenPositions.contains(position)) {
            uniqueImagesSeen++
            imagesSeenPositions.add(position)
        }
    }
}
