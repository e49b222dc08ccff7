/*
 * Reuses ArticleListPresenter with the GetTagList interactor, so the shared list logic loads tag
 * articles.
 */
package pl.lordator.android.lib.apptemplate.tag

import javax.inject.Inject
import pl.lordator.android.lib.apptemplate.search.ArticleListPresenter
import pl.lordator.android.lib.domain.onet.interactor.GetTagList
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider

/**
 * Presenter loading the article list for a tag.
 */
class NewsListFromTagPresenter @Inject constructor(
    getTagList: GetTagList,
    threadExecutor: ThreadExecutor,
    imageUrlProvider: ImageUrlProvider,
    observableUseCase: ObservableUseCase,
) : ArticleListPresenter(
    getTagList,
    threadExecutor,
    imageUrlProvider,
    observableUseCase
) {

    /**
     * This is the only override, a constant "list" area; loadData and refresh are inherited.
     */
    override val area: String
        get() = "list"

}
