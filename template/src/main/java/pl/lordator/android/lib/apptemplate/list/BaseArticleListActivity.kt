/*
 * Base screen for an article list. It injects its dependencies at construction, inflates the
 * subclass layout, sets up the toolbar and pager, and handles fragment callbacks. Screen state
 * decides which of the start, error and content views are visible. loadData and clear drive that
 * state and the current pager fragment, and both cancel work queued on the main-thread handler.
 * Taps from either openArticle overload go through the bridge with an analytics event the subclass
 * builds. Subclasses supply the layout, views, pager adapter and tracking hooks.
 */
package pl.lordator.android.lib.apptemplate.list

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import pl.lordator.android.lib.analytics.onet.OnetAnalytics
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.apptemplate.R
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge
import pl.lordator.android.lib.apptemplate.internal.LinkShare
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.apptemplate.search.ArticleListFragment
import pl.lordator.android.lib.apptemplate.search.OnArticleListFragmentListener
import pl.lordator.android.lib.apptemplate.search.ScreenState
import pl.lordator.android.lib.apptemplate.search.extensions.findCurrentFragment
import pl.lordator.android.lib.apptemplate.view.fragment.AppTemplateRecyclerViewPoolProvider
import pl.lordator.android.lib.apptemplate.view.fragment.RecyclerViewPoolProvider
import pl.lordator.android.lib.domain.onet.model.NextQuery
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.SneakPeekListFragment
import pl.lordator.player.PlayerRootView
import rx.functions.Action2

abstract class BaseArticleListActivity : AppCompatActivity(),
    RecyclerViewPoolProvider,
    OnArticleListFragmentListener,
    SneakPeekListFragment.AudioVideoConverter,
    SneakPeekListNavigation,
    LifecycleObserver {

    @Inject
    lateinit var analytics: OnetAnalytics

    @Inject
    lateinit var articleBridge: ArticleBridge

    @Inject
    lateinit var appConfiguration: AppTemplateApplicationConfiguration.AppConfiguration

    @Inject
    lateinit var eventFactory: EventFactory

    /**
     * Main-thread handler that subclasses can use for delayed work. removeEventCallbacks drops
     * every pending callback and message on it.
     */
    internal val eventHandler by lazy { Handler(Looper.getMainLooper()) }

    internal var screenState: ScreenState = ScreenState.START

    private var initQuery: String? = null

    init {
        // Injection runs in the initializer, before onCreate, so the lateinit fields are set
        // before any lifecycle callback. The Injector must be ready when the activity is
        // constructed.
        Injector.obtain().component().inject(this)
    }

    private fun initializeToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_action_back)
        }
    }

    abstract val layout: Int

    abstract val startView: View

    abstract val errorView: View

    abstract val contentView: View

    abstract val focusableView: View?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before the toolbar and pager are looked up by id. trackOpen
        // runs after both are set up.
        setContentView(layout)
        initializeToolbar()
        initPagerAdapter()
        trackOpen()
    }

    abstract fun initPagerAdapter()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            trackClose()
            finish()
        }
        // Returns true for every item, so items other than home are consumed without any action.
        return true
    }

    abstract fun trackOpen()
    abstract fun trackState(state: ScreenState)

    abstract fun trackClose()

    override fun onBackPressed() {
        // A fullscreen player takes the back press to leave fullscreen. Otherwise, or when there
        // is no player view, the activity handles back and tracks the close.
        PlayerRootView.findView(this)?.let { playerView ->
            if (playerView.isFullscreen()) {
                playerView.exitFullscreen()
            } else {
                super.onBackPressed()
                trackClose()
            }
        } ?: run {
            super.onBackPressed()
            trackClose()
        }
    }

    override fun getRecyclerViewPool(): RecyclerView.RecycledViewPool =
        AppTemplateRecyclerViewPoolProvider().recyclerViewPool!!

    override fun updateScreenState(screenState: ScreenState) {
        // Repeating the current state returns early, so views and tracking react only to
        // transitions. For example, ERROR reported twice is tracked once.
        if (this.screenState == screenState) return
        this.screenState = screenState
        when (screenState) {
            ScreenState.START -> {
                startView.visibility = View.VISIBLE
                errorView.visibility = View.GONE
                contentView.visibility = View.INVISIBLE
            }

            ScreenState.ERROR -> {
                startView.visibility = View.GONE
                errorView.visibility = View.VISIBLE
                contentView.visibility = View.INVISIBLE
                trackState(ScreenState.ERROR)
            }

            // CONTENT only tracks and leaves visibility as the previous state set it. After
            // LOADING the content view is already visible, but after START or ERROR it stays
            // invisible.
            ScreenState.CONTENT -> trackState(ScreenState.CONTENT)

            ScreenState.LOADING, ScreenState.TAB_CHANGE_LOADING -> {
                startView.visibility = View.GONE
                errorView.visibility = View.GONE
                contentView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both overloads ignore the view, the type and the next query or article list, and open only
     * the selected article.
     */
    override fun openArticle(
        view: View,
        selectedArticle: SelectedArticle,
        nextQuery: NextQuery?,
        type: String
    ) = openArticle(selectedArticle)

    override fun openArticle(
        view: View,
        selectedArticle: SelectedArticle,
        articles: List<SelectedArticle>?,
        type: String
    ) = openArticle(selectedArticle)

    abstract fun getOpenArticleEvent(selectedArticle: SelectedArticle): Event

    private fun openArticle(selectedArticle: SelectedArticle) {
        val event = getOpenArticleEvent(selectedArticle)
        this@BaseArticleListActivity.articleBridge.openArticle(
            this@BaseArticleListActivity,
            selectedArticle,
            event
        )
        focusableView?.clearFocus()
    }

    override fun shareArticle(url: String?, shareSentence: String?) {
        LinkShare.startIntent(this, url, shareSentence)
    }

    /**
     * Playback and converter callbacks do nothing here, and subclasses can override them.
     */
    override fun playAudioVideo(model: SneakPeekVideoModel?) {}

    override fun onAudioFromVideoConverterCreated(id: Int, blockRenderHelper: Action2<String, Int>?) {}

    override fun onAudioFromVideoConverterDestroyed(id: Int) {}

    fun clear() {
        updateScreenState(ScreenState.START)
        currentFragment?.clear()
        removeEventCallbacks()
    }

    fun removeEventCallbacks() {
        eventHandler.removeCallbacksAndMessages(null)
    }

    internal val currentFragment: ArticleListFragment?
        get() {
            val viewPager = findViewById<ViewPager>(R.id.view_pager)
            // Looked up on each access, so it follows the pager's current page. It is null when
            // that page is not an ArticleListFragment.
            return supportFragmentManager.findCurrentFragment(viewPager) as? ArticleListFragment
        }

    fun loadData(query: String?, screenState: ScreenState = ScreenState.LOADING) {
        this.initQuery = query
        // The state change, fragment load and callback removal run on the UI thread, so loadData
        // can be called from any thread. Pending handler work is dropped after the new load
        // starts.
        runOnUiThread {
            updateScreenState(screenState)
            currentFragment?.load(query)
            removeEventCallbacks()
        }
    }

}
