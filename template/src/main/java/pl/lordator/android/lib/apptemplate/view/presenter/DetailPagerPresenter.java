/*
 * Pages through article details for a swipeable pager, loading more pages around the item being
 * shown. initialize either starts a fetch from the given query or shows the details it was handed.
 * After that, onDetailSelected fetches the next page near the end or the previous page near the
 * start. Each fetch uses one SneakPeekListSubscriber, which filters and maps the result and puts
 * it into the view at a spot chosen by insertMode. isLoadingData allows one fetch at a time, and
 * nextQuery and prevQuery carry the paging cursor between results.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.push.PushFilters;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.model.QueryModel;
import pl.lordator.android.lib.apptemplate.view.DetailPagerView;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.onet.interactor.GetOnetLabels;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.mapper.SneakPeekListModelFactory;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;

import com.annimon.stream.Stream;
import com.annimon.stream.Collectors;

public class DetailPagerPresenter extends BasePresenter<DetailPagerView, DetailModel> {
  /**
   * The same threshold is used at both ends: with 20 details, selecting index 15 or later loads
   * the next page, and index 5 or lower loads the previous one.
   */
  private static final int DETAILS_REMAINING_TO_START_LOAD_NEXT = 5;
  @NonNull private final List<DetailModel> allDetails;
  @NonNull private final GetSneakPeekList getSneakPeekList;
  @Inject public Context context;
  @Inject public AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory;
  private AppTemplateViewConfiguration.ArticleFilterFactory.ArticleFilter articleFilter;
  private DetailModel initialDetail;
  @NonNull private final DetailsModelMapper detailsModelMapper;
  @Nullable private NextQuery nextQuery;
  @Nullable private NextQuery prevQuery;
  /**
   * One field serves all fetches; this works because isLoadingData stops a second fetch while one
   * is in flight.
   */
  private int insertMode;
  private boolean isLoadingData;
  @Nullable private SneakPeekListSubscriber currentSubscriber;
  private int currentPosition;

  @Inject public DetailPagerPresenter(@NonNull GetSneakPeekList getSneakPeekList, @NonNull DetailsModelMapper detailsModelMapper) {
    this.getSneakPeekList = getSneakPeekList;
    this.detailsModelMapper = detailsModelMapper;
    allDetails = new ArrayList<>();
  }

  /**
   * Adds initial detail object to display the selected one.
   * This method is called if show of details list is not possible and only the selected one should be displayed.
   */
  private void addInitialDetail() {
    if (mView != null) {
      // currentPosition is 0 before any onDetailSelected call, or when the first item is selected.
      if (initialDetail != null && currentPosition == 0) {
        mView.addDetail(initialDetail);
      }
    }
  }

  private boolean canInsertDetails(@NonNull List<DetailModel> details) {
    // Containment uses DetailModel.equals; the initial detail must be present so there is an item
    // to select.
    return !details.isEmpty() && details.contains(initialDetail);
  }

  private void fetchDetails(@Nullable NextQuery nextQuery, @InsertMode int insertMode) {
    // A null query means there is no page to load, and while busy the call is dropped, not queued.
    if (isLoadingData || nextQuery == null) return;
    isLoadingData = true;
    this.insertMode = insertMode;
    currentSubscriber = new SneakPeekListSubscriber();
    getSneakPeekList.execute(currentSubscriber, nextQuery, Boolean.FALSE);
  }

  private void insertDetails(@NonNull List<DetailModel> details) {
    // If the initial detail appears more than once, lastIndexOf picks the last match.
    insertDetails(details.lastIndexOf(initialDetail), details);
  }

  private boolean isQueryValid(@Nullable NextQuery query) {
    return query != null && !TextUtils.isEmpty(query.getMethod()) && !TextUtils.isEmpty(query.getQuery());
  }

  public void initialize(DetailsModel detailsModel) {
    this.initialDetail = detailsModel.getCurrentDetail();
    this.articleFilter = articleFilterFactory.createArticleFilter();
    List<DetailModel> details = detailsModel.getAllDetails();
    QueryModel query = detailsModel.getQuery();
    // This check only looks for nulls, so empty method or query strings still start a fetch,
    // unlike isQueryValid.
    boolean isQueryValid = query != null && query.getMethod() != null && query.getQuery() != null;
    if (isQueryValid) {
      fetchDetails(query.createNextQuery(), InsertMode.INITIALIZE);
    } else {
      if (details != null && canInsertDetails(details)) insertDetails(details);
      else addInitialDetail();
    }
  }

  public void onDetailSelected(int position, int detailsCount) {
    this.currentPosition = position;
    // When both checks pass, the next page wins: in a list of 8, index 4 satisfies both (4 >= 3
    // and 4 <= 5).
    if (isQueryValid(nextQuery) && canFetchNext(position, detailsCount)) {
      fetchDetails(nextQuery, InsertMode.AFTER);
    } else if (isQueryValid(prevQuery) && canFetchPrev(position)) {
      fetchDetails(prevQuery, InsertMode.BEFORE);
    }
  }

  private void insertDetails(int position, @NonNull List<DetailModel> details) {
    if (mView != null) {
      // Serves both the first load and earlier pages; in both cases the list goes in with BEFORE
      // and the given position is selected.
      mView.addDetails(details, InsertMode.BEFORE);
      mView.selectDetail(position);
    }
  }

  private boolean canFetchNext(int position, int detailsCount) {
    return position >= detailsCount - DETAILS_REMAINING_TO_START_LOAD_NEXT;
  }

  private boolean canFetchPrev(int position) {
    return position <= DETAILS_REMAINING_TO_START_LOAD_NEXT;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface InsertMode {
    int INITIALIZE = 0;
    int BEFORE = 1;
    int AFTER = 2;
  }

  public class SneakPeekListSubscriber extends DefaultSubscriber<SneakPeekList> {

    public SneakPeekListSubscriber() {
      // The subscriber is handed to the presenter's releaseOnDestroy as soon as it is made, before
      // execute receives it.
      releaseOnDestroy(this);
    }

    @Override public void onCompleted() {
      // A subscriber that a newer fetch has replaced leaves the flag alone.
      if (currentSubscriber == this) isLoadingData = false;
    }

    @Override public void onError(Throwable e) {
      // Clearing the flag lets a later selection retry. The initial detail is the fallback during
      // initialization, shown only at position 0.
      isLoadingData = false;
      if (insertMode == InsertMode.INITIALIZE) addInitialDetail();
    }

    @Override public void onNext(SneakPeekList sneakPeekList) {
      // The flag is cleared before handling because updateDetails may start the next INITIALIZE
      // fetch, and fetchDetails would otherwise return at once.
      isLoadingData = false;
      updatePrevAndNextQuery(sneakPeekList);
      List<DetailModel> details = mapDetails(sneakPeekList);
      updateDetails(details);
    }

    private boolean passesArticleFilter(SelectedArticle selectedArticle) {
      // The filter answers true for an article to leave out.
      return !articleFilter.filter(selectedArticle.getUrl());
    }

    private boolean hasUrl(@NonNull DetailModel detailModel) {
      return !TextUtils.isEmpty(detailModel.getUrl());
    }

    private boolean hasUuid(@NonNull DetailModel detailModel) {
      return !TextUtils.isEmpty(detailModel.getArticleUuid())
          && !TextUtils.isEmpty(detailModel.getServiceUuid());
    }

    private boolean isNotEmpty(@Nullable DetailModel detailModel) {
      return detailModel != null && (hasUrl(detailModel) || hasUuid(detailModel));
    }

    @NonNull private List<DetailModel> mapDetails(SneakPeekList sneakPeekList) {
      // Needs context and articleFilter, which initialize sets before any fetch it starts.
      // onDetailSelected cannot fetch earlier, because both queries start null. Filtered articles
      // are dropped, then details that are null or have neither a URL nor both UUIDs.
      return Stream.of(SneakPeekListModelFactory.buildSneakPeakList(GetOnetLabels.onetLabels(context), sneakPeekList))
          .map(PushFilters.TO_SELECTED_ARTICLE)
          .filter(this::passesArticleFilter)
          .map(detailsModelMapper::mapDetail)
          .filter(this::isNotEmpty)
          .collect(Collectors.toList());
    }

    private void updateDetails(@NonNull List<DetailModel> details) {
      // Each INITIALIZE page comes before those already held, so it goes at the front: pages
      // arriving C, then B, then A leave allDetails ordered A, B, C.
      if (insertMode == InsertMode.INITIALIZE) allDetails.addAll(0, details);
      // While an earlier page exists, initialization walks back one page per result and shows
      // nothing; the whole set appears once prevQuery runs out.
      if (insertMode == InsertMode.INITIALIZE && isQueryValid(prevQuery)) fetchDetails(prevQuery, InsertMode.INITIALIZE);
      else if (insertMode == InsertMode.INITIALIZE && canInsertDetails(allDetails)) insertDetails(allDetails);
      else if (insertMode == InsertMode.BEFORE) insertDetails(currentPosition + details.size(), details);
      else if (insertMode == InsertMode.AFTER) {
        if (mView != null) mView.addDetails(details, InsertMode.AFTER);
      } else {
        // Reached only in INITIALIZE mode when the collected details lack the initial detail, or
        // the list is empty.
        addInitialDetail();
      }
    }

    private void updatePrevAndNextQuery(SneakPeekList sneakPeekList) {
      // Each query moves only with the pages fetched at its end: prevQuery with INITIALIZE and
      // BEFORE, nextQuery with AFTER and the first INITIALIZE page (the earlier pages it walks back
      // to lead to pages already held).
      if (insertMode != InsertMode.AFTER) prevQuery = sneakPeekList.getPrevQuery();
      if (insertMode == InsertMode.AFTER || insertMode == InsertMode.INITIALIZE && allDetails.isEmpty()) nextQuery = sneakPeekList.getNextQuery();
    }
  }
}
