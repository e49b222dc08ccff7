/*
 * Shows one list of search results. It uses the injected SearchListPresenter as its presenter.
 * Each phrase, together with this fragment's sortType, is built into a SearchQuery and mapped by
 * NextToSearchQueryMapper before the presenter loads it.
 */
package pl.lordator.android.lib.apptemplate.search

import android.os.Bundle
import javax.inject.Inject
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter
import pl.lordator.lib.api.onet.response.search.SearchQuery

class SearchListFragment : ArticleListFragment() {

    @Inject
    lateinit var searchListPresenter: SearchListPresenter

    @Inject
    lateinit var nextToSearchQueryMapper: NextToSearchQueryMapper

    init {
        Injector.obtain().component().inject(this)
    }

    /**
     * savedInstanceState and configuration are ignored; the injected presenter is stored in the
     * base field so loadData reaches the same instance.
     */
    override fun createPresenter(
        savedInstanceState: Bundle?,
        configuration: SneakPeekListConfiguration?
    ): SneakPeekListPresenter? {
        articleListPresenter = searchListPresenter
        return articleListPresenter
    }

    /**
     * A null phrase is passed to the builder unchanged.
     */
    override fun loadData(phrase: String?) {
        articleListPresenter.loadData(
            nextToSearchQueryMapper.map(
                SearchQuery.builder()
                    .phrase(phrase)
                    .sort(sortType)
                    .build()
            )
        )
    }
}
