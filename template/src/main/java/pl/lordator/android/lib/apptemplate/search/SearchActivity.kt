/*
 * Runs the search screen. onCreate first lets the base class build the screen. It then shows the
 * tabs if two-tab search is enabled and attaches a delayed query listener to the search view. That
 * listener either loads results for the query or clears them. A pager of SearchListFragment pages
 * is tied to the tab layout, and switching pages reloads the current query in the
 * TAB_CHANGE_LOADING state. Tracking reports the screen opening and closing, article opens with
 * their query and sort type, and whether results were found.
 */
package pl.lordator.android.lib.apptemplate.search

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.viewpager.widget.ViewPager
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.apptemplate.R
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.apptemplate.list.BaseArticleListActivity
import pl.lordator.android.lib.apptemplate.search.extensions.getTrimmedQuery
import pl.lordator.android.lib.apptemplate.search.extensions.hasMinimumTextLength
import pl.lordator.android.lib.apptemplate.search.extensions.setDelayedOnQueryTextListener
import pl.lordator.android.lib.apptemplate.search.extensions.trackSearchClose
import pl.lordator.android.lib.apptemplate.search.extensions.trackSearchOpen
import pl.lordator.android.lib.apptemplate.search.extensions.trackSearchResult
import pl.lordator.android.lib.apptemplate.view.activity.main.TypefaceTabLayout
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle

class SearchActivity : BaseArticleListActivity() {

    /**
     * Injection runs when the object is constructed, ahead of any lifecycle callback that reads
     * injected members.
     */
    init {
        Injector.obtain().component().inject(this)
    }

    override val layout: Int
        get() = R.layout.activity_search

    override val contentView: View
        get() = findViewById(R.id.content_screen)

    override val focusableView: View?
        get() = findViewById<SearchView>(R.id.search)

    override val startView: View
        get() = findViewById(R.id.start_screen)

    override val errorView: View
        get() = findViewById(R.id.error_screen)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initTabsVisibility()

        val searchView: SearchView = findViewById(R.id.search)
        // The first lambda receives the query to load and the trailing one clears results; the
        // extension decides when each is called.
        searchView.setDelayedOnQueryTextListener(searchFunction = { query -> loadData(query) }) { clear() }
    }

    private fun initTabsVisibility() {
        // Tabs are only made visible here; when two-tab search is off, they keep whatever
        // visibility the layout gives them.
        if (appConfiguration.isSearchTwoTabsEnabled) {
            findViewById<View>(R.id.tabs).visibility = View.VISIBLE
        }
    }

    /**
     * The same pager inside content_screen is looked up three times: it gets its adapter, is bound
     * to the tabs, then gets a page listener. The adapter is set first so the tab layout can read
     * page titles from it.
     */
    override fun initPagerAdapter() {
        findViewById<View>(R.id.content_screen)
            .findViewById<ViewPager>(R.id.view_pager).also {
            it.adapter = SectionsPagerAdapter(
                this, supportFragmentManager,
                appConfiguration.isSearchTwoTabsEnabled
            )
        }

        findViewById<TypefaceTabLayout>(R.id.tabs).setupWithViewPager(
            findViewById<View>(R.id.content_screen)
                .findViewById(R.id.view_pager)
        )

        findViewById<View>(R.id.content_screen)
            .findViewById<ViewPager>(R.id.view_pager).also {
            it.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Switching pages reloads only when the search view holds enough text;
                    // otherwise the new page keeps whatever it showed.
                    findViewById<SearchView>(R.id.search)
                        .takeIf { searchView -> searchView.hasMinimumTextLength() }
                        ?.run { loadData(getTrimmedQuery(), ScreenState.TAB_CHANGE_LOADING) }
                }
            })
        }
    }

    override fun trackOpen() {
        trackSearchOpen()
    }

    override fun trackClose() {
        trackSearchClose()
    }

    /**
     * The event carries the untrimmed query text and the current fragment's sort type, which is
     * null when no fragment is current.
     */
    override fun getOpenArticleEvent(selectedArticle: SelectedArticle): Event {
        return eventFactory.buildOpenArticleFromSearch(
            selectedArticle.url,
            findViewById<SearchView>(R.id.search).query.toString(),
            currentFragment?.sortType
        )
    }

    override fun trackState(screenState: ScreenState) {
        // Only ERROR and CONTENT are tracked, as not found and found; every other state is
        // ignored.
        when (screenState) {
            ScreenState.ERROR -> trackSearchResult("SEARCH_RESULTS_NOT_FOUND")
            ScreenState.CONTENT -> trackSearchResult("SEARCH_RESULTS_FOUND")
            else -> {
            }
        }
    }
}
