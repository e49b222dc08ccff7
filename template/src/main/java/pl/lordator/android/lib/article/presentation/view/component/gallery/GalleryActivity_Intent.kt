/*
 * Passes gallery launch data from an article screen to GalleryActivity through intent extras.
 * startGalleryActivity converts the article blocks to gallery items, finds the tapped image's
 * position, names the ImageView for a shared-element transition and starts the activity. The
 * GalleryActivity extensions read the same keys back. Items and analytics data travel in a nested
 * bundle, while the position is a top-level extra.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.core.app.ActivityOptionsCompat

import pl.lordator.android.lib.article.presentation.model.block.BlockModel
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel
import pl.lordator.android.lib.article.presentation.view.component.gallery.extension.fixExitTransaction

/**
 * These keys are shared by the writer and the readers below, so both sides must use the same
 * names.
 */
private const val GALLERY_ITEMS_BUNDLE = "GalleryItemsBundle"
private const val GALLERY_ITEMS = "GalleryItems"
private const val GALLERY_ANALYTICS_BUNDLE = "GalleryAnalyticsBundle"
private const val GALLERY_SELECTED_ITEM_POSITION = "GallerySelectedItemPosition"

/**
 * For example, "a.jpg" at position 2 gives "a.jpg-2", so the same URL at two positions gets
 * distinct names.
 */
internal fun String.createTransitionName(position: Int) =
    "${this}-${position}"

fun Activity.startGalleryActivity(imageView: ImageView, allArticleImages: List<BlockModel>, imageBlockModel: ImageBlockModel, analyticsData: GalleryAnalyticsData) {
    fixExitTransaction()
    val galleryItems = allArticleImages.toGalleryItems()
    // The same position sets the pager's start page and the transition name suffix, so
    // GalleryActivity can rebuild this name.
    val galleryItemPosition = allArticleImages.getImageUrlPosition(imageBlockModel)
    val transitionName = imageBlockModel.imageUrl.createTransitionName(galleryItemPosition)
    imageView.transitionName = transitionName
    val intent = Intent(this, GalleryActivity::class.java).apply {
        val bundle = Bundle().apply {
            putParcelableArrayList(GALLERY_ITEMS, galleryItems)
            putSerializable(GALLERY_ANALYTICS_BUNDLE, analyticsData)
        }
        putExtra(GALLERY_ITEMS_BUNDLE, bundle)
        putExtra(GALLERY_SELECTED_ITEM_POSITION, galleryItemPosition)
    }
    val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this, imageView, transitionName)
    startActivity(intent, activityOptions.toBundle())
}

/**
 * Yields 0 when the extras or the key are absent.
 */
internal fun GalleryActivity.getInitPositionExtra() =
    intent?.extras?.getInt(GALLERY_SELECTED_ITEM_POSITION) ?: 0

/**
 * Throws a NullPointerException when the nested bundle or the list is missing.
 */
internal fun GalleryActivity.readGalleryItemsExtra(): ArrayList<GalleryItemData> =
    intent.getBundleExtra(GALLERY_ITEMS_BUNDLE)?.getParcelableArrayList<GalleryItemData>(GALLERY_ITEMS)!!

/**
 * The cast throws when the nested bundle or the analytics value is missing.
 */
internal fun GalleryActivity.readAnalyticsExtra(): GalleryAnalyticsData =
    intent.getBundleExtra(GALLERY_ITEMS_BUNDLE)?.getSerializable(GALLERY_ANALYTICS_BUNDLE) as GalleryAnalyticsData
