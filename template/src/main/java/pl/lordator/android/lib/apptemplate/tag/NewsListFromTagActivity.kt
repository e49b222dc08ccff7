/*
 * Shows the articles for one tag on top of BaseArticleListActivity. It reads the tag data from the
 * launching intent into tagIntent, puts the display name in the toolbar and hosts a single
 * NewsListFromTagFragment in a ViewPager. tagIntent is state shared with the fragment, which reads
 * its query, and it is saved and restored with the instance state. Opening and closing send
 * analytics events, while screen-state changes are not tracked.
 */
package pl.lordator.android.lib.apptemplate.tag

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.apptemplate.R
import pl.lordator.android.lib.apptemplate.list.BaseArticleListActivity
import pl.lordator.android.lib.apptemplate.search.ScreenState
import pl.lordator.android.lib.apptemplate.view.activity.main.TypefaceTabLayout
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle

class NewsListFromTagActivity : BaseArticleListActivity() {
    /**
     * This is public so the fragment can read the tag query from it.
     */
    val tagIntent = NewsListFromTagIntent()

    override val layout: Int
        get() = R.layout.activity_news_list

    override fun trackOpen() {
        analytics.trackEvent(Event().withName("TAG_OPENED"))
    }

    override fun trackClose() {
        analytics.trackEvent(Event().withName("TAG_CLOSED"))
    }

    override fun trackState(screenState: ScreenState) {
    }

    override val focusableView: View?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the tag data is already present during the base class
        // setup.
        tagIntent.readFromExtra(intent)
        super.onCreate(savedInstanceState)
        setToolbarTitle()
        updateScreenState(ScreenState.LOADING)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This replaces the intent values with the saved ones; it runs after onCreate, so the
        // toolbar title set there still came from the intent.
        tagIntent.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        tagIntent.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun initPagerAdapter() {
        findViewById<View>(R.id.content_screen).findViewById<ViewPager>(R.id.view_pager).adapter =
            NewsListFromTagPagerAdapter(supportFragmentManager)
        findViewById<TypefaceTabLayout>(R.id.tabs)
            .setupWithViewPager(findViewById<View>(R.id.content_screen).findViewById<ViewPager>(R.id.view_pager))
    }

    override val contentView: View
        get() = findViewById(R.id.content_screen)
    override val errorView: View
        get() = findViewById(R.id.error_screen)
    override val startView: View
        get() = findViewById(R.id.start_screen)
    override fun getOpenArticleEvent(selectedArticle: SelectedArticle): Event =
        eventFactory.buildOpenArticleFromTag(selectedArticle)

    private fun setToolbarTitle() {
        // The title is null when the intent lacked the display-name extra.
        findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.toolbar_title).text =
            tagIntent.taxonomyDisplay
        findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.toolbar_title).visibility = View.VISIBLE
    }
}
