/*
 * Shows the article list for one tag. The fragment hands the injected NewsListFromTagPresenter to
 * the list base class as its presenter. It builds a TagQuery from the activity's tag query string
 * and passes it to that presenter. It also registers itself as the retry handler on the activity's
 * error view, so a retry refreshes the presenter.
 */
package pl.lordator.android.lib.apptemplate.tag

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import pl.lordator.android.lib.apptemplate.R
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.apptemplate.search.ArticleListFragment
import pl.lordator.android.lib.data.onet.UuidExtractor
import pl.lordator.android.lib.data.onet.datasource.store.NextToTagQueryMapper
import pl.lordator.android.lib.errorview.ErrorView
import pl.lordator.android.lib.errorview.RetryButtonCallback
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter
import pl.lordator.lib.api.onet.response.tag.TagQuery

/**
 * Fragment showing articles for given tag.
 */
class NewsListFromTagFragment : ArticleListFragment(), RetryButtonCallback {

    @Inject
    lateinit var newsListFromTagPresenter: NewsListFromTagPresenter

    @Inject
    lateinit var nextToTagQueryMapper: NextToTagQueryMapper

    init {
        // Injection in init runs at construction, so the presenter and mapper exist before
        // createPresenter or onViewCreated use them.
        Injector.obtain().component().inject(this)
    }

    override fun createPresenter(savedInstanceState: Bundle?, configuration: SneakPeekListConfiguration?): SneakPeekListPresenter? {
        this.articleListPresenter = newsListFromTagPresenter
        return articleListPresenter
    }

    /**
     * A null query loads nothing. Otherwise UuidExtractor splits the string, and its serviceUuid
     * and articleUuid become the query's service and taxonomy.
     */
    override fun loadData(queryString: String?) {
        if (queryString != null) {
            val uuidExtractor = UuidExtractor(queryString)
            newsListFromTagPresenter.loadData(nextToTagQueryMapper.map(
                TagQuery.builder().serviceUuid(uuidExtractor.serviceUuid).taxonomy(uuidExtractor.articleUuid).build()
            ))
        }
    }

    override fun onRetryButtonClicked() {
        newsListFromTagPresenter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if any other activity hosts this fragment.
        val newsListFromTagActivity = activity as NewsListFromTagActivity
        newsListFromTagActivity.errorView.findViewById<ErrorView>(R.id.news_list_error_view).retryButtonCallback = this
        loadData(newsListFromTagActivity.tagIntent.buildQuery())
    }
}
