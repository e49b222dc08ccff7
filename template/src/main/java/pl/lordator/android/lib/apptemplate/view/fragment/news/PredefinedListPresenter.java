/*
 * Presents a paged news list. refresh, resume and scrolling all go through
 * executeGetSneakPeekList, which fetches a page through FetchController and maps it to view
 * models. SneakPeekListSubscriber then renders those models on the view. Shared state links the
 * calls: isLoadingData blocks overlapping fetches, firstList keeps the last top-of-list page so an
 * identical repeat is dropped, and nextQuery, updated from each delivered page, drives further
 * loads. setInitQuery must be called before refresh or resume, because a null or incomplete query
 * makes the fetch do nothing. A loading indicator appears only when a page takes longer than one
 * second.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.annimon.stream.Optional;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.domain.onet.interactor.GetOnetLabels;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.mapper.SneakPeekListModelFactory;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlController;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlProviderController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SneakPeekListView;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class PredefinedListPresenter extends SneakPeekListPresenter {

    /**
     * Delay before the loading indicator is shown; a page or error that arrives sooner cancels it,
     * so fast loads never show the indicator.
     */
    public static final int DELAY_FOR_SHOW_LOADING_INDICATOR_MILLIS = 1000;

    private final ObservableUseCase observableUseCase;
    /**
     * Threshold used by sneakPeekListScrolled; it is subtracted from visibleItems, not from the
     * total item count.
     */
    private final int ITEMS_REMAINING_TO_START_AUTO_LOAD = 10;
    /**
     * Set when a fetch starts and cleared in onCompleted or showError, both only while a view is
     * attached; while it is true, executeGetSneakPeekList ignores every request.
     */
    private boolean isLoadingData = false;

    @NonNull
    private final FetchController fetchController;

    /**
     * Holds the running fetch together with its indicator timer; it is replaced on each new fetch.
     */
    private Subscription fetchSubscription = Subscriptions.empty();
    /**
     * Last page loaded as the top of the list (the first load or a forced refresh); used to drop
     * an identical repeated page and to decide whether a page counts as the top.
     */
    @Nullable
    private SneakPeekList firstList;
    private NextQuery initQuery;
    /**
     * Query for the following page, copied from each delivered page; null stops scroll-triggered
     * loading.
     */
    private NextQuery nextQuery;
    @BaseSneakPeekModel.DisplayType
    private int preferredDisplayType;
    @Nullable
    private ImageUrlController imageUrlController;

    private final ImageUrlProvider imageUrlProvider;

    private String area;

    /**
     * Receives pairs of models and an is-top flag, and keeps the last flag so onCompleted can tell
     * the view whether earlier items were replaced.
     */
    public class SneakPeekListSubscriber extends DefaultSubscriber<Pair<List<BaseSneakPeekModel>, Boolean>> {
        private boolean clearPrevious = false;

        private SneakPeekListSubscriber() {
        }

        @Override
        public void onCompleted() {
            // Also runs when the duplicate filter dropped the page; clearPrevious then stays
            // false, so the view keeps its items.
            if (mView != null) {
                mView.hideError();
                mView.hideLoadingIndicator();
                isLoadingData = false;

                mView.onFinishRefreshing(clearPrevious);
            }
        }

        @Override
        public void onError(final Throwable e) {
            showError(e);
        }

        @Override
        public void onNext(final Pair<List<BaseSneakPeekModel>, Boolean> pair) {
            if (mView != null) {
                clearPrevious = pair.second;
                // Hands the view its own ArrayList copy instead of the list produced by the
                // stream.
                mView.renderSneakPeekList(new ArrayList<>(pair.first), clearPrevious);
            }
        }

    }

    public PredefinedListPresenter(
            @NonNull final FetchController fetchController,
            @NonNull final ImageUrlProvider imageUrlProvider,
            final ObservableUseCase observableUseCase) {
        this.fetchController = fetchController;
        this.observableUseCase = observableUseCase;
        this.imageUrlProvider = imageUrlProvider;
    }

    public String getArea() {
        return area;
    }

    @Nullable
    public SneakPeekList getFirstList() {
        return firstList;
    }

    public NextQuery getInitQuery() {
        return initQuery;
    }

    /**
     * Not forced, so a page whose ids match firstList is dropped; a null nextQuery makes this a
     * no-op.
     */
    public void loadNextQuery() {
        executeGetSneakPeekList(nextQuery, false);
    }

    @Override
    public void openDetail(@NonNull final View view,
                           final SneakPeekListNavigation navigation,
                           final BaseSneakPeekModel selectedSneakPeek,
                           @NonNull final String area) {
        navigation.openArticle(view, SelectedArticle.fromModel(selectedSneakPeek), selectedSneakPeek.getParentQuery(), area);
    }

    @Override
    public void playAudioVideoStream(final SneakPeekListNavigation navigation, final SneakPeekVideoModel videoModel) {
        navigation.playAudioVideo(videoModel);
    }

    @Override
    public void refresh() {
        // A forced reload skips the duplicate filter and marks the page as the top, so the view
        // replaces its content.
        executeGetSneakPeekList(initQuery, true);
    }

    @Override
    public void resume() {
        super.resume();
        // A fetch cut off while paused leaves isLoadingData set; clearing it lets the interrupted
        // next page load again. Otherwise initQuery is requested without force, so an unchanged
        // first page is filtered out.
        if (isLoadingData && nextQuery != null) { // paused in the middle of list load
            isLoadingData = false;
            loadNextQuery();
        } else {
            executeGetSneakPeekList(initQuery, false);
        }
    }

    @Override
    public void pause() {
        // do nothing, onResume will handle this case
    }

    public void setArea(final String area) {
        this.area = area;
    }

    public void setInitQuery(final NextQuery initQuery) {
        this.initQuery = initQuery;
    }

    public void setPreferredDisplayType(@BaseSneakPeekModel.DisplayType final int preferredDisplayType) {
        this.preferredDisplayType = preferredDisplayType;
    }

    @Override
    public void shareDetail(final SneakPeekListNavigation navigation, final BaseSneakPeekModel selectedSneakPeek) {
        navigation.shareArticle(selectedSneakPeek.getTitle(), selectedSneakPeek.getShare());
    }

    @Override
    public void sneakPeekListScrolled(final int items, final int firstVisibleItem, final int visibleItems) {
        // Example: with 30 visible items the next page loads once firstVisibleItem is above 20,
        // that is from 21. With 5 visible items the bound is -5, so any scroll qualifies. A fetch
        // already in progress turns the call into a no-op.
        if (items > 0 && firstVisibleItem > visibleItems - ITEMS_REMAINING_TO_START_AUTO_LOAD && hasNextQuery()) {
            loadNextQuery();
        }
    }

    /**
     * Hook for subclasses to change the domain page before mapping; here it returns the page
     * unchanged.
     */
    public SneakPeekList processDomainSneakPeek(final SneakPeekList sneakPeekList) {
        return sneakPeekList;
    }

    /**
     * Hook for subclasses to change each page's models; the flag is true when the page is the top
     * of the list.
     */
    public rx.Observable<List<BaseSneakPeekModel>> processSneakPeekItems(
            final rx.Observable<List<BaseSneakPeekModel>> resultsObservable,
            final boolean firstList) {

        return resultsObservable;
    }

    private List<BaseSneakPeekModel> addAreaParam(final List<BaseSneakPeekModel> resultsSneakPeekList) {
        Stream.of(resultsSneakPeekList)
                .forEach(this::setAreaOnModel);
        return resultsSneakPeekList;
    }

    /**
     * Compares two pages by item ids, position by position. Two nulls count as equal, one null as
     * different, then sizes, then each id with TextUtils.equals. Example: ids [a, b] against [a,
     * c] give false at index 1.
     */
    private boolean areSneakPeaksTheSame(final SneakPeekList first, final SneakPeekList second) {
        if (first == null && second == null) {
            return true;
        } else if (first == null) {
            return false;
        } else if (second == null) {
            return false;
        }

        final List<SneakPeek> sneakPeek1 = first.getSneakPeek();
        final List<SneakPeek> sneakPeek2 = second.getSneakPeek();
        if (sneakPeek1.size() != sneakPeek2.size()) {
            return false;
        }

        // Only mismatches pass the filter, so the first one (false) is returned; with no mismatch
        // the Optional is empty and orElse gives true.
        return Stream.range(0, sneakPeek1.size())
                .map((index) -> compareSneakPeekIdsAt(first, second, index))
                .filter((isSame) -> !isSame) // if at least one different, then the list is not the same
                .findFirst()
                .orElse(true);
    }

    private static Boolean compareSneakPeekIdsAt(final SneakPeekList first, final SneakPeekList second, final Integer index) {
        final SneakPeek sneakPeek1 = first.getSneakPeek().get(index);
        final SneakPeek sneakPeek2 = second.getSneakPeek().get(index);

        return TextUtils.equals(sneakPeek1.getId(), sneakPeek2.getId());
    }

    @NonNull
    private Subscription createDelayedLoadingIndicatorSubscription() {
        // The view is captured now, when the timer is created. After one second it is shown the
        // indicator on the main thread; unsubscribing first cancels this.
        return rx.Observable.just(mView)
                .delay(DELAY_FOR_SHOW_LOADING_INDICATOR_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((view) -> view.showLoadingIndicator(), PredefinedListPresenter::logDelayedError);
    }

    /**
     * Allows only one fetch at a time. A call made while loading, or with a query missing its
     * method or query part, returns without notifying the view.
     */
    private void executeGetSneakPeekList(final NextQuery next, final boolean force) {
        if (!isLoadingData) {
            rx.Observable<Pair<List<BaseSneakPeekModel>, Boolean>> resultsObservable;

            if (next != null && next.getMethod() != null && next.getQuery() != null) {
                isLoadingData = true;
                final Subscription delayedLoadingIndicatorSubscription = createDelayedLoadingIndicatorSubscription();
                // The first page or error cancels the indicator timer. force skips the id
                // comparison against firstList before the page is mapped.
                resultsObservable = fetchController.fetchList(next, force)
                        .doOnError((throwable) -> delayedLoadingIndicatorSubscription.unsubscribe())
                        .doOnNext((sneakPeekList) -> delayedLoadingIndicatorSubscription.unsubscribe())
                        .filter((sneakPeekList) -> force || !areSneakPeaksTheSame(sneakPeekList, firstList)) // filtering out first duplicated list
                        .flatMap((resultsSneakPeek) -> observeViewModel(force, resultsSneakPeek));

                removeReleaseOnPause(fetchSubscription); // assume there is no concurrent fetch with new list
                final SneakPeekListSubscriber subscriber = new SneakPeekListSubscriber();
                // Grouping the timer and the subscriber lets a single unsubscribe stop both.
                fetchSubscription = new CompositeSubscription(
                        delayedLoadingIndicatorSubscription,
                        subscriber);

                releaseOnPause(fetchSubscription);

                // The use case subscribes the subscriber to the observable; scheduling is left to
                // observableUseCase.
                observableUseCase.execute(subscriber, resultsObservable);
            }

        }
    }

    private boolean hasNextQuery() {
        return nextQuery != null;
    }

    /**
     * A page is the top when nothing has been kept yet or the load was forced.
     */
    private boolean isTopOfTheList(final boolean force) {
        return firstList == null || force;
    }

    private void setAreaOnModel(final BaseSneakPeekModel baseSneakPeekModel) {
        baseSneakPeekModel.setArea(area);
    }

    @NonNull
    private rx.Observable<List<BaseSneakPeekModel>> transformDomainToViewModel(final SneakPeekList resultsSneakPeek,
                                                                        final boolean isRefreshing) {
        // Without a context no labels can be read, so nothing is emitted: onNext never fires and
        // nextQuery is not advanced.
        if (context == null) {
            return rx.Observable.empty();
        }

        // Order matters: the teaser is marked before the subclass hook and before prepareModel, so
        // prepareModel fills the default display type only for items still at -1.
        final rx.Observable<List<BaseSneakPeekModel>> sneekPeekListObservable = rx.Observable.just(SneakPeekListModelFactory.buildSneakPeakList(
                        GetOnetLabels.onetLabels(context), processDomainSneakPeek(resultsSneakPeek)))
                .map(baseSneakPeekModels -> applyFirstElementToTeaser(isRefreshing, baseSneakPeekModels))
                .flatMap((baseSneakPeekModels) -> processSneakPeekItems(rx.Observable.just(baseSneakPeekModels), isRefreshing))
                .map(baseSneakPeekModels -> mapWithParentQuery(resultsSneakPeek, baseSneakPeekModels));

        return sneekPeekListObservable;

    }

    private rx.Observable<Pair<List<BaseSneakPeekModel>, Boolean>> observeViewModel(final boolean isRefreshing, final SneakPeekList resultsSneakPeek) {
        // Computed before updateFirstList stores firstList, so the first page of a session still
        // counts as the top.
        final boolean isFirstItem = isTopOfTheList(isRefreshing);
        return transformDomainToViewModel(resultsSneakPeek, isFirstItem)
                .doOnNext(items -> updateFirstList(isFirstItem, resultsSneakPeek, items))
                .map(baseSneakPeekModels -> addAreaParam(baseSneakPeekModels))
                .map(baseSneakPeekModels -> createPagePair(isFirstItem, baseSneakPeekModels));
    }

    private static void logDelayedError(final Throwable throwable) {
        L.e("Error on delayed showing loading indicator", throwable);
    }

    /**
     * When firstMatch is true, get(0) needs at least one item; an empty list throws
     * IndexOutOfBoundsException.
     */
    private List<BaseSneakPeekModel> getFirstElementToTeaser(
            final List<BaseSneakPeekModel> results,
            final boolean firstMatch) {
        // the first element of the top of the list is shown as a teaser
        if (firstMatch) {
            results.get(0).setPreferredDisplayType(3);
        }
        return results;
    }

    /**
     * firstList changes only for the top page. nextQuery follows every delivered page, so a page
     * with no next query ends scroll loading.
     */
    private void updateFirstList(final boolean isRefreshing, final SneakPeekList sneakPeekList, final List<BaseSneakPeekModel> unused) {
        if (isRefreshing) {
            firstList = sneakPeekList;
        }
        nextQuery = sneakPeekList.getNextQuery();
    }

    private List<BaseSneakPeekModel> applyFirstElementToTeaser(final boolean isFirstItem, final List<BaseSneakPeekModel> items) {
        final List<BaseSneakPeekModel> results = getFirstElementToTeaser(items, isFirstItem);
        return results;
    }

    private static Pair<List<BaseSneakPeekModel>, Boolean> createPagePair(final boolean isFirstItem, final List<BaseSneakPeekModel> baseSneakPeekModels) {
        return Pair.create(baseSneakPeekModels, isFirstItem);
    }

    private List<BaseSneakPeekModel> mapWithParentQuery(final SneakPeekList parentSneakPeekList, final List<BaseSneakPeekModel> baseSneakPeekModels) {
        return Stream.of(baseSneakPeekModels)
                .map(baseSneakPeekModel -> prepareModel(parentSneakPeekList, baseSneakPeekModel))
                .collect(Collectors.toList());
    }

    private BaseSneakPeekModel prepareModel(final SneakPeekList parentSneakPeekList, final BaseSneakPeekModel baseSneakPeekModel) {
        // Models still at -1 take preferredDisplayType; others, such as the top item set to 3,
        // keep their own type.
        if (baseSneakPeekModel.getPreferredDisplayType() == -1) {
            baseSneakPeekModel.setPreferredDisplayType(preferredDisplayType);
        }
        baseSneakPeekModel.setParentQuery(parentSneakPeekList.getCurrentQuery());
        return getImageUrlController().changeImageUrlToOcdnSize(baseSneakPeekModel);
    }

    private ImageUrlController getImageUrlController() {
        // Built once and cached: a NewImageUrlProviderController when a context exists, otherwise
        // an ImageUrlProviderController. The fallback is constructed by orElse even when it is not
        // used, and the first choice is kept for all later calls.
        if (imageUrlController == null) {
            imageUrlController = Optional.ofNullable(getContext())
                    .map(this::newImageUrlController)
                    .orElse(new ImageUrlProviderController(imageUrlProvider));
        }
        return imageUrlController;
    }

    private ImageUrlController newImageUrlController(final Context context) {
        return new NewImageUrlProviderController(imageUrlProvider, context);
    }

    /**
     * Clears isLoadingData so later requests can fetch again, and passes false so the view keeps
     * its items; all of this is skipped when no view is attached.
     */
    private void showError(final Throwable e) {
        if (mView != null) {
            mView.hideLoadingIndicator();
            isLoadingData = false;
            mView.onFinishRefreshing(false);
            mView.showError(e);

            L.e("Error for presenter", e);
        }
    }
}
