/*
 * Loads pages of sneak peek items through a use case, converts them into view models and pushes
 * them to the attached list view, covering refresh, paging on scroll and restart after resume.
 * Every fetch goes through executeGetSneakPeekList, which blocks overlap with isLoadingData,
 * schedules a delayed loading indicator, drops a result whose item ids match the first page
 * already shown, and maps domain items into view models tagged with area, keyword, display type
 * and parent query. The top page replaces the list and is remembered in firstList; later pages
 * append, and each result stores its next page query. The inner subscriber renders results and
 * resets the loading flag when a view is present.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.annimon.stream.Stream;
import com.annimon.stream.Optional;
import com.annimon.stream.Collectors;

import rx.subscriptions.Subscriptions;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.domain.onet.interactor.GetOnetLabels;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.sneak.peek.list.internal.Unchecked;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.mapper.SneakPeekListModelFactory;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlController;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlProviderController;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.NewImageUrlProviderController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SneakPeekListView;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import rx.Subscription;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

public class PredefinedListPresenter extends SneakPeekListPresenter {

  public static final int DELAY_FOR_SHOW_LOADING_INDICATOR_MILLIS = 300;
  @NonNull
  private final GetSneakPeekList getSneakPeekList;
  private final ObservableUseCase observableUseCase;
  private final ImageUrlProvider imageUrlProvider;
  private final int ITEMS_REMAINING_TO_START_AUTO_LOAD = 10;
  @BaseSneakPeekModel.DisplayType
  private int preferredDisplayType;
  /**
   * initQuery starts the list on refresh and resume; nextQuery is replaced by every loaded page's
   * next query, and while it is null scroll paging does not start.
   */
  private NextQuery initQuery;
  private NextQuery nextQuery;
  private String area;
  private String keyword;
  /**
   * The page last shown at the top of the list; it decides whether a result starts the list and
   * lets a refetch that returns the same items be recognised and dropped.
   */
  @Nullable
  private SneakPeekList firstList;
  /**
   * Set when a fetch starts and cleared on completion or error, so fetch requests made while one
   * is in flight are ignored.
   */
  private boolean isLoadingData = false;

  @Nullable
  private ImageUrlController imageUrlController;
  /**
   * Starts empty so the first removeReleaseOnPause call has a value; afterwards it holds the
   * composite of indicator and subscriber for the current fetch.
   */
  private Subscription fetchSubscription = Subscriptions.empty();

  public PredefinedListPresenter(@NonNull GetSneakPeekList getSneakPeekList,
                                 @NonNull ImageUrlProvider imageUrlProvider,
                                 ObservableUseCase observableUseCase) {
    this.getSneakPeekList = getSneakPeekList;
    this.observableUseCase = observableUseCase;
    this.imageUrlProvider = imageUrlProvider;
  }

  /**
   * Mutates each model in place and returns the same list instance.
   */
  private List<BaseSneakPeekModel> addAreaParam(List<BaseSneakPeekModel> list) {
    Stream.of(list).forEach(it -> decorate(it));
    return list;
  }

  /**
   * Compares ids position by position: two nulls are equal, null against a list is not, and
   * different sizes are not. Each index maps to an id match, mismatches are kept and the first is
   * taken, so any mismatch yields false and none yields true; ids [a,b] against [a,c] give false,
   * [a,b] against [a,b] give true.
   */
  private boolean areSneakPeaksTheSame(SneakPeekList list1, SneakPeekList list2) {
    if (list1 == null && list2 == null) {
      return true;
    }

    if (list1 == null) {
      return false;
    }

    if (list2 == null) {
      return false;
    }

    if (list1.getSneakPeek().size() != list2.getSneakPeek().size()) {
      return false;
    }

    return Stream.range(0, list1.getSneakPeek().size())
            .map(index -> {
              SneakPeek sp1 = list1.getSneakPeek().get(index);
              SneakPeek sp2 = list2.getSneakPeek().get(index);
              return TextUtils.equals(sp1.getId(), sp2.getId());
            })
            .filter(b -> !b)
            .findFirst().orElse(true);
  }

  /**
   * Hook run right before each fetch starts, after the null-query check; it can be overridden.
   */
  public void beforeGetSneakPeekList(NextQuery query, boolean pullToRefresh) {
    // nothing to do here
  }

  // Shows the loading indicator after the delay unless unsubscribed before.
  @NonNull
  private Subscription createDelayedLoadingIndicatorSubscription() {
    // mView is captured when the fetch starts and a null view is filtered out, so nothing is
    // shown; after the delay the call moves to the main thread before touching the view.
    return Observable.just(mView)
            .filter(PredefinedListPresenter::isViewAttached)
            .delay(DELAY_FOR_SHOW_LOADING_INDICATOR_MILLIS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SneakPeekListView::showLoadingIndicator, PredefinedListPresenter::logDelayedIndicatorError);
  }

  private void decorate(BaseSneakPeekModel it) {
    it.setArea(area);
    it.setKeyword(keyword);
  }

  /**
   * clearResults is true only from refresh, which makes the result the top of the list whatever
   * firstList holds.
   */
  private void executeGetSneakPeekList(NextQuery query, boolean clearResults) {
    if (isLoadingData) {
      return; // DO NOTHING
    }

    if (query == null) {
      L.e("Query is null - show error screen initQuery: %s next query: %s", initQuery, nextQuery);
      showError(new Throwable("Incorrect query data"));
      return;
    }

    beforeGetSneakPeekList(query, clearResults);

    isLoadingData = true;
    // Cancelled on the first result or on error, so a response arriving within 300 ms never shows
    // the indicator.
    final Subscription delayedLoadingIndicatorSubscription = createDelayedLoadingIndicatorSubscription();
    // A result equal to firstList is filtered out, leaving the stream empty, so the subscriber
    // only completes and the view keeps its items; topOfTheList is worked out per emission, after
    // any earlier page may have set firstList.
    final Observable<Pair<List<BaseSneakPeekModel>, Boolean>> observable = Unchecked.cast(SneakPeekList.class,
            getSneakPeekList.bareObservable(query, clearResults))
            .doOnError(e -> delayedLoadingIndicatorSubscription.unsubscribe())
            .doOnNext(it -> delayedLoadingIndicatorSubscription.unsubscribe())
            .filter(sneakPeekList -> !areSneakPeaksTheSame(sneakPeekList, firstList))
            .flatMap(o -> {
              final boolean topOfTheList = isTopOfTheList(clearResults);
              return transformDomainToViewModel(o, topOfTheList)
                      .doOnNext(domainModel -> {
                        // Only a top-of-list result replaces firstList, while nextQuery follows
                        // every page so paging continues from the latest one.
                        if (topOfTheList) {
                          firstList = o;
                        }

                        nextQuery = o.getNextQuery();
                      })
                      .map(this::addAreaParam)
                      .map(item -> Pair.create(item, topOfTheList));
            });

    // The old subscription is taken out of the pause set before being replaced, and the new
    // composite is registered with releaseOnPause so a pause can cut off both the delayed
    // indicator and the subscriber together.
    removeReleaseOnPause(fetchSubscription);
    SneakPeekListSubscriber sneakPeekListSubscriber = new SneakPeekListSubscriber();
    fetchSubscription = new CompositeSubscription(delayedLoadingIndicatorSubscription, sneakPeekListSubscriber);
    releaseOnPause(fetchSubscription);
    observableUseCase.execute(sneakPeekListSubscriber, observable);
  }

  /**
   * Built once on first use: with a context it is a NewImageUrlProviderController, otherwise an
   * ImageUrlProviderController, and that choice stays cached even if a context is set later.
   */
  private ImageUrlController getImageUrlController() {
    if (imageUrlController == null) {
      imageUrlController = Optional.ofNullable(getContext())
              .<ImageUrlController>map(context -> new NewImageUrlProviderController(imageUrlProvider, context))
              .orElse(new ImageUrlProviderController(imageUrlProvider));
    }

    return imageUrlController;
  }

  public String getArea() {
    return area;
  }

  /**
   * On the top page the first item gets display type 3 before the default type is applied, so that
   * default does not overwrite it; later pages are returned unchanged.
   */
  public List<BaseSneakPeekModel> getFirstElementToTeaser(List<BaseSneakPeekModel> items, boolean topOfTheList) {
    if (topOfTheList) {
      items.get(0).setPreferredDisplayType(3);
    }

    return items;
  }

  @Nullable
  public SneakPeekList getFirstList() {
    return firstList;
  }

  public NextQuery getInitQuery() {
    return initQuery;
  }

  public String getKeyword() {
    return keyword;
  }

  private boolean hasNextQuery() {
    return nextQuery != null;
  }

  /**
   * True when nothing has been shown yet or clearing was asked for; the first resume, with
   * firstList null and clearResults false, still yields true and replaces the list.
   */
  private boolean isTopOfTheList(boolean clearResults) {
    return firstList == null || clearResults;
  }

  private static Boolean isViewAttached(SneakPeekListView it) {
    return it != null;
  }

  private static void logDelayedIndicatorError(Throwable e) {
    L.e("Error on delayed showing loading indicator", e);
  }

  public void loadNextQuery() {
    executeGetSneakPeekList(nextQuery, false);
  }

  @Override
  public void openDetail(@NonNull View view, SneakPeekListNavigation navigation, BaseSneakPeekModel model, @NonNull String predefinedList) {
    // The parent query was stamped on the model in transformDomainToViewModel as the current query
    // of the page it came from.
    navigation.openArticle(view, SelectedArticle.fromModel(model), model.getParentQuery(), predefinedList);
  }

  @Override
  public void playAudioVideoStream(SneakPeekListNavigation navigation, SneakPeekVideoModel model) {
    navigation.playAudioVideo(model);
  }

  @Override
  public void refresh() {
    executeGetSneakPeekList(initQuery, true);
  }

  @Override
  public void resume() {
    super.resume();
    // A fetch cut off by pause leaves the flag set, so the flag is reset. If a next page is known,
    // that page is requested again. Otherwise initQuery is fetched without clearing the list.
    if (isLoadingData && nextQuery != null) {
      isLoadingData = false;
      loadNextQuery();
    } else {
      isLoadingData = false;
      executeGetSneakPeekList(initQuery, false);
    }

  }

  public void setArea(String area) {
    this.area = area;
  }

  public void setInitQuery(NextQuery initQuery) {
    this.initQuery = initQuery;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  /**
   * Pass-through hook that can be overridden to alter the domain list before it is turned into
   * view models.
   */
  public SneakPeekList processSneakPeekDomainItems(SneakPeekList data) {
    return data;
  }

  /**
   * Pass-through hook that can be overridden to alter the view model stream after the teaser step
   * and before default types and image URLs are applied.
   */
  public Observable<List<BaseSneakPeekModel>> processSneakPeekItems(Observable<List<BaseSneakPeekModel>> items, boolean topOfTheList) {
    return items;
  }

  public void setPreferredDisplayType(@BaseSneakPeekModel.DisplayType int preferredDisplayType) {
    this.preferredDisplayType = preferredDisplayType;
  }

  @Override
  public void shareDetail(SneakPeekListNavigation navigation, BaseSneakPeekModel model) {
    navigation.shareArticle(model.getTitle(), model.getShare());
  }

  @Override
  public void sneakPeekListScrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    // Loads once the list has scrolled past its first item and the visible count exceeds total
    // minus 10; 12 visible of 20 gives 12 > 10 and loads, 12 of 30 gives 12 > 20 and does not.
    // Repeated calls during a fetch are ignored by the loading flag.
    if (firstVisibleItem > 0 && visibleItemCount > totalItemCount - ITEMS_REMAINING_TO_START_AUTO_LOAD) {
      if (hasNextQuery()) {
        loadNextQuery();
      }
    }
  }

  @NonNull
  private Observable<List<BaseSneakPeekModel>> transformDomainToViewModel(SneakPeekList data, boolean topOfTheList) {
    // Without a context no items are produced, so firstList and nextQuery stay unchanged and the
    // subscriber only completes.
    final Context context = this.context;
    if (context == null) {
      return Observable.empty();
    }

    final Observable<List<BaseSneakPeekModel>> sneakPeekListModel = Observable.just(SneakPeekListModelFactory.buildSneakPeakList(GetOnetLabels.onetLabels(context), processSneakPeekDomainItems(data)))
            .map(it -> getFirstElementToTeaser(it, topOfTheList))
            .flatMap(it -> processSneakPeekItems(Observable.just(it), topOfTheList))
            .map(listWrapperCollectionFromData -> Stream.of(listWrapperCollectionFromData)
                    .map(sneakPeekModel -> {
                      // A type of -1 marks an item with no type set, which then takes
                      // preferredDisplayType; the teaser type given to the first item is kept.
                      if (sneakPeekModel.getPreferredDisplayType() == -1) {
                        sneakPeekModel.setPreferredDisplayType(preferredDisplayType);
                      }

                      // Stamping the page's current query lets openDetail navigate with the query
                      // that loaded this item.
                      sneakPeekModel.setParentQuery(data.getCurrentQuery());
                      return getImageUrlController().changeImageUrlToOcdnSize(sneakPeekModel);
                    })
                    .collect(Collectors.toList()));

    return sneakPeekListModel;
  }

  /**
   * Reached both for a null query and for errors from the fetch stream.
   */
  private void showError(Throwable throwable) {
    if (mView != null) {
      mView.hideLoadingIndicator();
      isLoadingData = false;
      mView.onFinishRefreshing(false);
      mView.showError(throwable);
      L.e("Error for presenter", throwable);
    }
  }

  /**
   * Receives pairs of a model list and a flag telling whether that list starts the list; its
   * private constructor means only the presenter creates it.
   */
  public class SneakPeekListSubscriber extends DefaultSubscriber<Pair<List<BaseSneakPeekModel>, Boolean>> {
    /**
     * Keeps the flag of the last emitted page so onCompleted can tell the view whether the list
     * was replaced.
     */
    private boolean clearPrevious = false;

    private SneakPeekListSubscriber() {
    }

    @Override
    public void onCompleted() {
      if (mView != null) {
        mView.hideError();
        mView.hideLoadingIndicator();
        isLoadingData = false;
        mView.onFinishRefreshing(clearPrevious);
      }
    }

    @Override
    public void onError(Throwable throwable) {
      showError(throwable);
    }

    @Override
    public void onNext(Pair<List<BaseSneakPeekModel>, Boolean> data) {
      clearPrevious = data.second;
      if (mView != null) {
        // A fresh ArrayList is passed so the view gets a separate list instance rather than the
        // one the stream produced.
        mView.renderSneakPeekList(new ArrayList<>(data.first), clearPrevious);
      }
    }
  }
}
