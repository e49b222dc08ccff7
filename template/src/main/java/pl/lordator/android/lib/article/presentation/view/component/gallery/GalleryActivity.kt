/*
 * Shows a swipeable image gallery opened with a shared-element transition. It reads its items,
 * analytics data and start page from the launching intent. onCreate wires injection, a gesture
 * detector, the drag-to-dismiss container, the toolbar and the pager, and closes the screen at
 * once when there are no items. One distracting-free-mode flag is changed by the gesture listener,
 * by drags and by zoom, and setDistractingFreeMode copies it into the toolbar and the adapter. The
 * pager keeps its transition name only while the first-shown page is current, and both back
 * navigation and drag dismissal report a close event before finishing.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import app.futured.hauler.DragDirection
import app.futured.hauler.HaulerView
import app.futured.hauler.LockableNestedScrollView
import app.futured.hauler.OnDragActivityListener
import app.futured.hauler.OnDragDismissedListener

import javax.inject.Inject

import pl.lordator.android.lib.article.R
import pl.lordator.android.lib.article.internal.di.component.ArticleInjector
import pl.lordator.android.lib.article.presentation.view.component.gallery.extension.animateResetZoom
import pl.lordator.android.lib.article.presentation.view.component.gallery.extension.fixEnterTransaction
import pl.lordator.android.lib.article.presentation.view.component.gallery.extension.setDistractingFreeMode
import pl.lordator.android.lib.article.presentation.view.component.gallery.utils.SimplerPageSelectedListener
import pl.lordator.android.lib.toolkit.basic.L

class GalleryActivity : AppCompatActivity() {

    @Inject
    lateinit var galleryActivityTracker: GalleryActivityTracker

    private val galleryItemsData by lazy { readGalleryItemsExtra() }
    private val analyticsData by lazy { readAnalyticsExtra() }

    /**
     * Falls back to 0 when the intent carries no extras.
     */
    private val initPagerPosition by lazy { getInitPositionExtra() }

    /**
     * Threshold in pixels: a drag offset of 11 turns the mode on, and an offset of 10 leaves it
     * off.
     */
    private val minimumDragToDistractingFreeMode = 10

    /**
     * Created lazily on first use, which is the setToolbarTitle call in onCreate after
     * setContentView. Zooming in can only turn the mode on, never off.
     */
    private val galleryAdapter: GalleryAdapter by lazy {
        GalleryAdapter(galleryItemsData).apply {
            parentScrollView = findViewById<LockableNestedScrollView>(R.id.scroll_view)
            onZoomChanged = { isZoomed ->
                if (!this@GalleryActivity.distractingFreeMode && isZoomed) this@GalleryActivity.setDistractingFreeMode(true)
            }
        }
    }

    /**
     * Holds the state chosen by the last gesture toggle. While it is true, drags no longer change
     * the mode.
     */
    private var distractingFreeModeOnPrevious: Boolean = false
    private var distractingFreeMode = false

    private val pager: ViewPager by lazy { findViewById<ViewPager>(R.id.pager) }
    /**
     * True while the initial page is shown. It makes onBackPressed wait for the zoom reset before
     * the return transition.
     */
    private var exitAnimation = true
    private val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val toolbarTitle: TextView by lazy { toolbar.findViewById<TextView>(R.id.toolbar_title) }

    /**
     * Set to null in onDestroy so later touch events skip gesture handling.
     */
    private var gestureDetector: GestureDetector? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_gallery)
        // Must run before any use of galleryActivityTracker.
        ArticleInjector.component(this, "", "").inject(this)
        gestureDetector = GestureDetector(this, GalleryGestureListener { switchDistractingFreeMode() })
        fixEnterTransaction()
        // The early return skips every tracker call and view setup for an empty list.
        if (galleryItemsData.isEmpty()) {
            L.i("Gallery items data is empty. Close gallery")
            finish()
            return
        }
        setToolbarTitle(initPagerPosition)
        initHaulerView()
        initActionBar()
        initViewPager()
        galleryActivityTracker.trackOpenGallery(analyticsData)
        analyticsData.imageSelected(initPagerPosition)
    }

    override fun onDestroy() {
        gestureDetector = null
        super.onDestroy()
    }

    private fun initActionBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun initHaulerView() {
        val haulerView = findViewById<HaulerView>(R.id.hauler_view)
        haulerView.setOnDragDismissedListener(object : OnDragDismissedListener {
            override fun onDismissed(dragDirection: DragDirection) {
                galleryActivityTracker.trackCloseGallery(analyticsData)
                finishAfterTransition()
            }
        })
        haulerView.setOnDragActivityListener(object : OnDragActivityListener {
            override fun onDrag(elasticOffsetPixels: Float, rawOffset: Float) {
                val dragOffset = Math.abs(elasticOffsetPixels).toInt()
                // If the user has not toggled the mode on, the drag decides it, so the mode stays
                // on only while the offset is above the threshold.
                if (!distractingFreeModeOnPrevious) setDistractingFreeMode(dragOffset > minimumDragToDistractingFreeMode)
                // Background fades out as the gallery is dragged away
                val backgroundColor = Math.max(255 - dragOffset, 0).let {
                    Color.argb(it, 0, 0, 0)
                }
                window.decorView.setBackgroundColor(backgroundColor)
            }
        })
    }

    private fun initViewPager(): ViewPager = pager.apply {
        adapter = galleryAdapter
        setCurrentItem(initPagerPosition, false)
        addOnPageChangeListener(SimplerPageSelectedListener { pagePosition ->
            selectPage(pagePosition, initPagerPosition)
        })
        // Matches the name set on the tapped ImageView in startGalleryActivity, for example
        // "url-3" for position 3.
        transitionName = galleryItemsData[initPagerPosition].imageUrl.createTransitionName(initPagerPosition)
    }

    private fun selectPage(pagePosition: Int, initialPagePosition: Int) {
        setToolbarTitle(pagePosition)
        // Leaving the initial page clears the name so that no shared element animates back to a
        // different image. Returning to that page restores the name.
        if (initialPagePosition != pagePosition) {
            pager.transitionName = null
            exitAnimation = false
        } else {
            pager.transitionName = galleryItemsData[initialPagePosition].imageUrl.createTransitionName(pagePosition)
            exitAnimation = true
        }
        analyticsData.imageSelected(pagePosition)
    }

    private fun setDistractingFreeMode(distractingFreeMode: Boolean) {
        // Returns early on an unchanged value, so the toolbar and adapter are updated only on real
        // changes.
        if (this.distractingFreeMode == distractingFreeMode) return
        this.distractingFreeMode = distractingFreeMode
        toolbar.setDistractingFreeMode(this.distractingFreeMode)
        galleryAdapter.distractingFreeMode = this.distractingFreeMode
    }

    private fun setToolbarTitle(position: Int) = run {
        toolbarTitle.text = galleryAdapter.getPageTitle(position)
    }

    private fun switchDistractingFreeMode() {
        setDistractingFreeMode(!distractingFreeMode)
        // Records the result of the toggle, so a gesture that turns the mode on also locks out the
        // drag handling.
        distractingFreeModeOnPrevious = distractingFreeMode
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        gestureDetector?.let {
            // A gesture the detector consumes never reaches the child views.
            if (it.onTouchEvent(ev)) return true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return gestureDetector?.onTouchEvent(event) ?: false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        galleryActivityTracker.trackCloseGallery(analyticsData)
        if (exitAnimation) {
            pager.animateResetZoom()
            setDistractingFreeMode(true)
            // The 400 ms delay lets the zoom reset play before the shared-element return starts.
            Handler(Looper.getMainLooper()).postDelayed({ finishAfterTransition() }, 400L)
        } else {
            finishAfterTransition()
        }
    }
}
