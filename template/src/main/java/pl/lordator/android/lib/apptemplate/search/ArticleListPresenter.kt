/*
 * Loads pages of articles for a list screen and renders them through the view. A query set by
 * loadData is run by refresh with clearPrevious true, and sneakPeekListScrolled runs the stored
 * nextQuery with clearPrevious false. Each run fetches on the thread executor and strips video
 * player ids. It then maps the domain items to view models, tags them with display type, query,
 * image size and area, and emits them paired with a top-of-list flag to SneakPeekListSubscriber,
 * which renders them and hides the indicators. The presenter keeps nextQuery, firstList and
 * isLoadingNextQuery as shared state, and updates them as pages arrive and complete.
 */
package pl.lordator.android.lib.apptemplate.search

import android.view.View
import androidx.core.util.Pair
import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewImageUrlProviderController
import pl.lordator.android.lib.domain.onet.interactor.GetList
import pl.lordator.android.lib.domain.onet.interactor.GetOnetLabels
import pl.lordator.android.lib.domain.onet.model.NextQuery
import pl.lordator.android.lib.domain.onet.model.SneakPeekList
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel
import pl.lordator.android.lib.sneak.peek.list.presentation.model.mapper.SneakPeekListModelFactory
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlController
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlProviderController
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SneakPeekListView
import pl.lordator.android.lib.toolkit.basic.L
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

open class ArticleListPresenter @Inject
constructor(private val getList: GetList,
            private val threadExecutor: ThreadExecutor,
            private val imageUrlProvider: ImageUrlProvider,
            private val observableUseCase: ObservableUseCase) : SneakPeekListPresenter() {
    // Starts as an empty subscription so it is never null; each fetch replaces it with the
    // combined loading-indicator and list subscription.
    private var fetchSubscription: Subscription = Subscriptions.empty()
    // Holds the first page stored since a refresh, but only its nullness is read, to decide
    // whether a page replaces the list instead of appending.
    private var firstList: SneakPeekList? = null
    @BaseSneakPeekModel.DisplayType
    var preferredDisplayType: Int = 1
    private var imageUrlController: ImageUrlController? = null
    private var initQuery: NextQuery? = null

    // Guards paging: it is set before a next-page fetch and cleared on error or when a
    // non-replacing page completes, so scrolling does not start a second page fetch while one
    // runs.
    private var isLoadingNextQuery: Boolean = false

    // Holds the query for the following page, taken from the last page whose view models were
    // emitted; null stops paging.
    private var nextQuery: NextQuery? = null

    // This value is copied onto every view model by addAreaParam, and subclasses can override it.
    open val area: String
        get() {
            return ""
        }

    private fun hasNextQuery(): Boolean {
        return nextQuery != null
    }

    // Afterwards refresh returns early because initQuery is null, and scrolling loads nothing
    // because hasNextQuery is false.
    fun clear() {
        initQuery = null
        nextQuery = null
        isLoadingNextQuery = false
        release()
    }

    // Replaces the starting query and resets the paging flag, then fetches it as a fresh list that
    // replaces what is shown.
    fun loadData(initQuery: NextQuery) {
        this.initQuery = initQuery
        this.isLoadingNextQuery = false
        refresh()
    }

    override fun openDetail(view: View,
                            sneakPeekListNavigation: SneakPeekListNavigation,
                            baseSneakPeekModel: BaseSneakPeekModel,
                            trackEventName: String) {
        sneakPeekListNavigation.openArticle(view,
                SelectedArticle.fromModel(baseSneakPeekModel),
                baseSneakPeekModel.parentQuery,
                trackEventName)
    }

    override fun playAudioVideoStream(sneakPeekListNavigation: SneakPeekListNavigation, model: SneakPeekVideoModel?) {
        sneakPeekListNavigation.playAudioVideo(model)
    }

    override fun refresh() {
        executeGetSneakPeekList(initQuery, true)
    }

    override fun shareDetail(sneakPeekListNavigation: SneakPeekListNavigation, selectedItem: BaseSneakPeekModel) {
        sneakPeekListNavigation.shareArticle(selectedItem.title, selectedItem.share)
    }

    // Requests the next page when items are visible, the count check passes and a next query
    // exists. For example, visibleItemCount 10, totalItemCount 40 and pastVisibleItems 30 give 40
    // > 15, so a fetch starts unless one is already loading.
    override fun sneakPeekListScrolled(visibleItemCount: Int, totalItemCount: Int, pastVisibleItems: Int) {
        if (visibleItemCount > 0 && totalItemCount > pastVisibleItems - 15 && hasNextQuery()) {
            if (!isLoadingNextQuery) {
                isLoadingNextQuery = true
                executeGetSneakPeekList(nextQuery, false)
            }
        }
    }

    // Builds and starts one fetch-and-render chain; a null query, or one whose query field is
    // null, starts nothing.
    private fun executeGetSneakPeekList(sneakPeekQuery: NextQuery?, clearPrevious: Boolean) {
        if (sneakPeekQuery == null || sneakPeekQuery.query == null) {
            L
            return
        }
        // The indicator is shown on a later main-thread pass, and the fetch's first item or error
        // unsubscribes it, so a fast response may never show it.
        val delayedLoadingIndicatorSubscription = createDelayedLoadingIndicatorSubscription()
        // The cast assumes the interactor emits SneakPeekList items.
        @Suppress("UNCHECKED_CAST")
        val fetchListObservable = getList.bareObservable(sneakPeekQuery)
                .subscribeOn(Schedulers.from(threadExecutor)) as Observable<SneakPeekList>
        val uiRenderObservable = fetchListObservable
                .doOnError { delayedLoadingIndicatorSubscription.unsubscribe() }
                .doOnNext { delayedLoadingIndicatorSubscription.unsubscribe() }
                .flatMap { sneakPeekList -> buildSneakPeekObservable(clearPrevious, sneakPeekList) }
        release()
        val subscriber = SneakPeekListSubscriber()
        // Grouping the delayed indicator with the subscriber lets one unsubscribe stop both the
        // pending indicator and the delivery.
        fetchSubscription = CompositeSubscription(delayedLoadingIndicatorSubscription, subscriber)
        releaseOnDemand(fetchSubscription)
        observableUseCase.execute(subscriber, uiRenderObservable)
    }

    // Mutates the given items in place and returns the same instance. A page without articles
    // holds no list (the data layer maps it to null) and passes unchanged.
    private fun removeVideoFromList(sneakPeekList: SneakPeekList): SneakPeekList {
        val sneakPeeks: List<SneakPeek>? = sneakPeekList.sneakPeek
        sneakPeeks?.forEach { sneakPeek ->
            sneakPeek.videoPlayerId = null
        }
        return sneakPeekList
    }

    // Returns the same list with area set on each model, or null for a null list.
    private fun addAreaParam(baseSneakPeekModels: List<BaseSneakPeekModel>?) = baseSneakPeekModels?.also { baseSneakPeekModels ->
        for (baseSneakPeekModel in baseSneakPeekModels) {
            baseSneakPeekModel.area = area
        }
    }

    // Created once and cached: the context-aware controller if a context exists on first use,
    // otherwise the plain one, which is kept even if a context appears later.
    private fun getImageUrlController(): ImageUrlController {
        if (imageUrlController == null) {
            imageUrlController = getContext()?.let { NewImageUrlProviderController(imageUrlProvider, it) }
                    ?: ImageUrlProviderController(imageUrlProvider)
        }

        return imageUrlController!!
    }

    // True for a refresh, and for any fetch before a first page has been stored, so that page
    // replaces the list instead of appending.
    private fun isTopOfTheList(clearPrevious: Boolean) = firstList == null || clearPrevious

    private fun processDomainSneakPeek(sneakPeekList: SneakPeekList) = removeVideoFromList(sneakPeekList)

    // Emits nothing when no context is available, so no list is stored or rendered and the
    // subscriber only completes. Otherwise each model gets the display type and the page's
    // currentQuery, and the list holds whatever the image controller returns for each item after
    // it resizes the image URL.
    private fun transformDomainToViewModel(sneakPeekList: SneakPeekList): Observable<List<BaseSneakPeekModel>> =
            context
                    ?.let { context ->
                        Observable.just(SneakPeekListModelFactory
                                .buildSneakPeakList(
                                        GetOnetLabels.onetLabels(context),
                                        processDomainSneakPeek(sneakPeekList))
                        )
                                .map { models ->
                                    Stream.of(models)
                                            .map { item: BaseSneakPeekModel ->
                                                item.preferredDisplayType = preferredDisplayType
                                                item.parentQuery = sneakPeekList.currentQuery
                                                getImageUrlController().changeImageUrlToOcdnSize(item)
                                            }
                                            .collect(Collectors.toList())
                                }
                    }
                    ?: Observable.empty()

    private fun storeListStateAndNextQuery(isTopOfTheList: Boolean, sneakPeekList: SneakPeekList) {
        if (isTopOfTheList) {
            firstList = sneakPeekList
        }
        nextQuery = sneakPeekList.nextQuery
    }

    // The top-of-list flag is fixed when the page arrives. firstList and nextQuery change only
    // when models are actually emitted, so an empty transformation leaves paging state as it was.
    private fun buildSneakPeekObservable(clearPrevious: Boolean,
                                         sneakPeekList: SneakPeekList): Observable<Pair<List<BaseSneakPeekModel>?, Boolean>> {
        val isTopOfTheList = isTopOfTheList(clearPrevious)
        return transformDomainToViewModel(sneakPeekList)
                .doOnNext { storeListStateAndNextQuery(isTopOfTheList, sneakPeekList) }
                .map { addAreaParam(it) }
                .map { Pair.create(it, isTopOfTheList) }
    }

    // Reports a failed refresh to the view whatever the fetch type, then shows and logs the error.
    private fun showError(throwable: Throwable) {
        mView?.hideLoadingIndicator()
        mView?.onFinishRefreshing(false)
        mView?.showError(throwable)
        L.e("Error for presenter", throwable)
    }

    // Captures the view reference at creation time, and the null-safe call covers a detached view.
    private fun createDelayedLoadingIndicatorSubscription(): Subscription = Observable.just(mView)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it?.showLoadingIndicator() }) { throwable -> L.e("Error on delayed showing loading indicator", throwable) }

    // Keeps the top-of-list flag from onNext so that onCompleted can tell the view whether the
    // list was replaced.
    inner class SneakPeekListSubscriber : DefaultSubscriber<Pair<List<BaseSneakPeekModel>?, Boolean>>() {
        private var clearPrevious: Boolean = false

        override fun onCompleted() {
            mView?.hideError()
            mView?.hideLoadingIndicator()
            mView?.onFinishRefreshing(clearPrevious)
            // Completions after a refresh leave the paging flag untouched, while page completions,
            // and completions with no onNext, clear it.
            if (!clearPrevious) {
                isLoadingNextQuery = false
            }
        }

        /**
         * Clears the paging flag so scrolling can retry the same nextQuery, which a failed fetch
         * leaves unchanged.
         */
        override fun onError(e: Throwable) {
            isLoadingNextQuery = false
            showError(e)
        }

        override fun onNext(items: Pair<List<BaseSneakPeekModel>?, Boolean>) {
            clearPrevious = items.second!!
            // Hands the view a new ArrayList rather than the list the chain produced.
            mView?.renderSneakPeekList(ArrayList(items.first!!), clearPrevious)
        }
    }
}
