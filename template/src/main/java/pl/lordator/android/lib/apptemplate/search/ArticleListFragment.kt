/*
 * Base fragment for lists of article previews, built on SneakPeekListFragment with a shared
 * renderer builder and view pool. The hosting context must implement both
 * OnArticleListFragmentListener and RecyclerViewPoolProvider: onAttach casts it to each, and
 * onViewCreated gives the pool to the list. load empties the list and then asks the subclass's
 * loadData to fetch. Each later render reports an error or content state to the listener.
 */
package pl.lordator.android.lib.apptemplate.search

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import com.pedrogomez.renderers.RendererBuilder
import pl.lordator.android.lib.apptemplate.internal.LinkShare
import pl.lordator.android.lib.apptemplate.view.fragment.RecyclerViewPoolProvider
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListRendererBuilder
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.SneakPeekListFragment

abstract class ArticleListFragment : SneakPeekListFragment() {
    @Inject
    lateinit var newsListRendererBuilder: NewsListRendererBuilder

    /**
     * lateinit, so clear throws if a subclass has not assigned it yet.
     */
    lateinit var articleListPresenter: ArticleListPresenter

    // Kept in the arguments, so a fragment recreated by the FragmentManager keeps its sort.
    var sortType: String
        get() = arguments?.getString(ARG_SORT_TYPE) ?: "date"
        set(value) {
            // Reuses the existing bundle so other arguments are kept; reading falls back to "date"
            // when no sort was stored.
            arguments = (arguments ?: Bundle()).apply { putString(ARG_SORT_TYPE, value) }
        }

    private var fragmentListener: OnArticleListFragmentListener? = null
    private var recyclerViewPool: RecyclerView.RecycledViewPool? = null

    override fun createSneakPeekRendererBuilder(): RendererBuilder<BaseSneakPeekModel> = newsListRendererBuilder

    fun load(filter: String?) {
        // Calls the parent's render directly, so emptying the list here does not make the override
        // report ERROR.
        super.renderSneakPeekList(emptyList(), true)
        loadData(filter)
    }

    abstract fun loadData(filter: String?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Either cast throws ClassCastException if the host lacks that interface.
        fragmentListener = context as OnArticleListFragmentListener
        recyclerViewPool = (context as RecyclerViewPoolProvider).getRecyclerViewPool()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding!! expects the parent to have built the binding by this point.
        binding!!.sneakPeakList.setRecycledViewPool(recyclerViewPool)
    }

    override fun renderSneakPeekList(sneakPeekList: List<BaseSneakPeekModel>, refresh: Boolean) {
        super.renderSneakPeekList(sneakPeekList, refresh)
        // A refresh that returns zero items reports ERROR. An empty page that is not a refresh
        // still reports CONTENT.
        if (refresh && sneakPeekList.isEmpty()) {
            fragmentListener?.updateScreenState(ScreenState.ERROR)
        } else {
            fragmentListener?.updateScreenState(ScreenState.CONTENT)
        }
    }

    override fun shareArticle(clickedArticle: BaseSneakPeekModel) = LinkShare.startIntent(
        requireContext(), clickedArticle.getTitle(), clickedArticle.getArticleUrl())

    fun clear() = articleListPresenter.clear()
}

private const val ARG_SORT_TYPE = "sort_type"
