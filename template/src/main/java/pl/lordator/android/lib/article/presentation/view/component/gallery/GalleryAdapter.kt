/*
 * A ViewPager adapter that builds one zoomable image page per GalleryItemData, with decoding sized
 * to the screen width and a zoom limit of at least 4x. Setting distractingFreeMode calls
 * notifyDataSetChanged, and the pager then calls getItemPosition for each live page. That hook
 * fades the page descriptions in or out without rebuilding the pages. parentScrollView and
 * onZoomChanged are copied into a page only when it is created, so they should be set before pages
 * are created.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import app.futured.hauler.LockableNestedScrollView

import com.facebook.imagepipeline.common.ResizeOptions

import kotlin.math.abs

import pl.lordator.android.lib.article.R
import pl.lordator.android.lib.article.presentation.view.component.gallery.extension.animateHide
import pl.lordator.android.lib.article.presentation.view.component.gallery.extension.animateShow
import pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable.DefaultZoomableController
import pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable.DoubleTapGestureListener
import pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable.IgnoredZoomableDraweeView

class GalleryAdapter(val items: ArrayList<GalleryItemData>) : PagerAdapter() {

    /**
     * Setting this only triggers notifyDataSetChanged; the pages it creates read it in
     * instantiateItem, and pages that already exist pick it up in getItemPosition.
     */
    internal var distractingFreeMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    internal var parentScrollView: LockableNestedScrollView? = null

    internal var onZoomChanged: (Boolean) -> Unit = {}

    /**
     * Uses the screen width as the target width and scales the height by the image's aspect ratio:
     * for 1080 px and a 2000x1000 image the ratio is 2.0, so the height is 540. A zero height
     * gives an infinite ratio, so the target height becomes 0.
     */
    private fun computeMaxImageSize(image: GalleryItemData, container: ViewGroup): ResizeOptions {
        val wm = container.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics().also {
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getMetrics(it)
        }

        val aspectRatio = image.width.toFloat() / image.height
        val viewWidth = displayMetrics.widthPixels
        val viewHeight = (viewWidth / aspectRatio).toInt()

        // screen width, height scaled to the image's aspect ratio, and the size limit
        return ResizeOptions(viewWidth, viewHeight, 8192f)
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getCount(): Int = items.size

    /**
     * The page key is the inflated page view that instantiateItem returns.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun getItemPosition(`object`: Any): Int {
        val zoomableImage = `object` as? View
        val description = zoomableImage?.findViewById<TextView>(R.id.gallery_image_description)

        // Only pages whose description view holds text are animated; pages without that view are
        // left as they are.
        if (description != null && description.text != null) {
            if (distractingFreeMode) {
                description.animateHide()
            }

            if (!distractingFreeMode) {
                description.animateShow()
            }
        }

        // The default result keeps every page in place, so a mode change animates views instead of
        // recreating them.
        return super.getItemPosition(`object`)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.view_gallery_item, null)

        val zoomableImage = view.findViewById<IgnoredZoomableDraweeView>(R.id.gallery_image)
        val image = items[position]

        zoomableImage.setIsLongpressEnabled(false)
        zoomableImage.setTapListener(DoubleTapGestureListener(zoomableImage, onZoomChanged))
        zoomableImage.setSuggestedImageSize(computeMaxImageSize(image, container))
        (zoomableImage.zoomableController as? DefaultZoomableController)?.apply {
            // The zoom limit is height divided by width, but never less than 4: a 1000x5000 image
            // gets 5, a 2000x1000 image gets 4, and a zero width gets 4.
            maxScaleFactor = (if (image.width != 0) abs(image.height.toFloat() / image.width) else 0f)
                .coerceAtLeast(4f)
        }
        zoomableImage.setImageURI(image.imageUrl)
        zoomableImage.tag = position
        zoomableImage.parentScrollView = parentScrollView
        zoomableImage.onZoomChanged = onZoomChanged

        // The description view is filled only when a description exists; otherwise it keeps its
        // layout defaults.
        image.imageDescription?.let { desc ->
            view.findViewById<TextView>(R.id.gallery_image_description).apply {
                text = desc
                visibility = if (distractingFreeMode) View.GONE else View.VISIBLE
            }
        }

        container.addView(view)

        return view
    }

    /**
     * Returns a one-based counter, such as "3 / 10" for position 2 of 10 items.
     */
    override fun getPageTitle(position: Int): String = "${position + 1} / ${count}"
}
