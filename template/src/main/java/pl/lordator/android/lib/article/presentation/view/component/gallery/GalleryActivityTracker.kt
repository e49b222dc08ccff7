/*
 * Turns gallery open and close moments into named analytics events built from GalleryAnalyticsData
 * and sends them through the injected Analytics tracker. Both events carry the article URL, the
 * uuid and the image total. Only the close event adds the seen and unique-seen counts.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery

import javax.inject.Inject

import pl.lordator.android.lib.analytics.onet.Analytics
import pl.lordator.android.lib.analytics.onet.event.Event

class GalleryActivityTracker @Inject constructor(val analytics: Analytics) {
    /**
     * Fetches the tracker from analytics on every call.
     */
    private fun track(event: Event) = analytics.getTracker().trackEvent(event)

    fun trackOpenGallery(analyticsData: GalleryAnalyticsData) {
        track(
            Event.builder()
                .name("DETAIL_IMAGE_GALLERY_OPEN")
                .parameter("ARTICLE_URL", analyticsData.articleUrl)
                .parameter("DETAIL_UUID", analyticsData.articleUuid)
                .parameter("IMAGES_TOTAL", analyticsData.imagesTotal)
                .build()
        )
    }


    /**
     * GalleryActivity calls this both on back press and on drag dismissal.
     */
    fun trackCloseGallery(analyticsData: GalleryAnalyticsData) {
        track(
            Event.builder()
                .name("DETAIL_IMAGE_GALLERY_CLOSE")
                .parameter("ARTICLE_URL", analyticsData.articleUrl)
                .parameter("DETAIL_UUID", analyticsData.articleUuid)
                .parameter("IMAGES_TOTAL", analyticsData.imagesTotal)
                .parameter("IMAGES_SEEN", analyticsData.imagesSeen)
                .parameter("UNIQUE_IMAGES_SEEN", analyticsData.uniqueImagesSeen)
                .build()
        )
    }
}
