/*
 * Search variant of the article list presenter. It hands GetSearchList and the other injected
 * collaborators straight to the base class and only overrides area, which is fixed to "search".
 */
package pl.lordator.android.lib.apptemplate.search

import javax.inject.Inject
import pl.lordator.android.lib.domain.onet.interactor.GetSearchList
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider

class SearchListPresenter @Inject constructor(
    getSearchList: GetSearchList,
    threadExecutor: ThreadExecutor,
    imageUrlProvider: ImageUrlProvider,
    observableUseCase: ObservableUseCase
) : ArticleListPresenter(
    getSearchList,
    threadExecutor,
    imageUrlProvider,
    observableUseCase
) {
    override val area: String
        get() = "search"
}
