/*
 * Loads a magazine from the fetch controller and turns it into the list of models that a
 * sneak-peek list view renders. `resume` and `refresh` call `fetch`, which chains
 * `createListObservable`, image URL rewriting and area tagging, then hands the result to a new
 * `MagazineSubscriber`. `createListObservable` builds items per category, applies display types,
 * then inserts subcategories, configured elements, ads and a sponsoring banner. The subscriber
 * writes back shared state: `previousDataList` filters out unchanged emissions on later fetches,
 * and `oldSneakPeekList` feeds `openDetail`. The query, area, keyword and subcategories setters
 * take effect on the next fetch, so they must be called before `resume` or `refresh`.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.Collectors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.internal.LinkShare;
import pl.lordator.android.lib.apptemplate.internal.ObservableUseCase;
import pl.lordator.android.lib.apptemplate.internal.Unchecked;
import pl.lordator.android.lib.apptemplate.internal.dailyneeds.ListElementsInjector;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.model.HeaderModel;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewImageUrlProviderController;
import pl.lordator.android.lib.apptemplate.view.fragment.news.SponsoringBannerModel;
import pl.lordator.android.lib.domain.onet.interactor.GetOnetLabels;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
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

public class MagazinePresenter extends SneakPeekListPresenter {
  /**
   * Index the sponsoring banner is inserted at, so it follows the first model. With a one-item
   * list it is simply appended.
   */
  private static final int SPONSORING_BANNER_POSITION_ON_LIST = 1;
  /**
   * Key used to look up the element injection positions configured for this feed.
   */
  private static final String FEED_IDENTIFIER = "magazine";
  /**
   * Also index 1. `mapSubcategories` runs before `mapAds`, so a later banner insert at the same
   * index pushes whatever sits there one place down.
   */
  private static final int SUBCATEGORIES_POSITION_ON_LIST = 1;

  @NonNull
  private final ObservableUseCase observableUseCase;
  @NonNull
  private final FetchController fetchController;
  @NonNull
  private final ImageUrlProvider imageUrlProvider;
  @NonNull
  private final AppTemplateAdvertisementConfiguration.Advertisement advertisement;
  @NonNull
  private final AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner;
  @NonNull
  private final AppTemplateViewConfiguration.ListConfiguration listConfiguration;
  @NonNull
  private final PrivacyWrapper privacyWrapper;
  @NonNull
  private final AdvertisementListProvider.AdvertisementListDecorator advertisementListDecorator;
  @NonNull
  private final ListElementsInjector listElementsInjector;
  @Inject
  public PaidContentListItemDecorator paidContentListItemDecorator;

  /**
   * The list last passed to the view. It stays null until the first render, and while it is null
   * `openDetail` does nothing.
   */
  private @Nullable
  List<BaseSneakPeekModel> oldSneakPeekList;
  private NextQuery query;
  private MagazineSubscriber magazineSubscriber;

  @Nullable
  private SubcategoriesModel subcategories;
  private String area;
  private String keyword;

  private @Nullable
  ImageUrlController imageUrlController;
  private boolean isLoadingData = false;

  /**
   * Copy of the last list delivered to `onNext`. `isModelListChanged` compares new results with it
   * so that unchanged results are dropped before the later mapping steps.
   */
  private List<BaseSneakPeekModel> previousDataList;

  @Inject
  public MagazinePresenter(@NonNull FetchController fetchController,
                    @NonNull ImageUrlProvider imageUrlProvider,
                    @NonNull ObservableUseCase observableUseCase,
                    @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement,
                    @NonNull AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner,
                    @NonNull AppTemplateViewConfiguration.ListConfiguration listConfiguration,
                    @NonNull PrivacyWrapper privacyWrapper,
                    @Named("advertisementMagazineProvider")
                    @NonNull AdvertisementListProvider advertisementListProvider,
                    @NonNull ListElementsInjectionConfiguration listElementsInjectionConfiguration) {

    this.fetchController = fetchController;
    this.imageUrlProvider = imageUrlProvider;
    this.observableUseCase = observableUseCase;
    this.advertisement = advertisement;
    this.sponsoringBanner = sponsoringBanner;
    this.listConfiguration = listConfiguration;
    this.privacyWrapper = privacyWrapper;
    // The decorator is obtained once from the named provider and reused for every fetch.
    this.advertisementListDecorator = advertisementListProvider.provide();
    this.listElementsInjector = new ListElementsInjector(listElementsInjectionConfiguration.getInjectedPositions(FEED_IDENTIFIER));
  }

  /**
   * Runs after image URLs are rewritten and stamps each model with the `area` value current at
   * emission time.
   */
  private void addAreaParam(List<BaseSneakPeekModel> dataList) {
    Stream.of(dataList)
      .forEach(this::setAreaOnModel);
  }

  @NonNull
  private HeaderModel createHeaderModel(@Nullable Category category) {
    // Headers are never sticky. With a null category the title is left unset, and
    // `getBaseSneakPeekModelsWithoutEmptyHeaders` removes any header whose title is empty.
    final HeaderModel headerModel = new HeaderModel();
    headerModel.setSticky(false);
    if (category != null) {
      headerModel.setTitle(category.getTitle());
      headerModel.setListId(category.getListId());
    }
    return headerModel;
  }

  private Observable<List<BaseSneakPeekModel>> createListObservable(Magazine magazine) {
    // Categories with null or empty entries are dropped here, so they produce neither items nor a
    // header.
    Observable<Category> obs = Observable.from(magazine.getSneakPeek())
        .filter(category -> category.getEntries() != null && !category.getEntries().isEmpty());

    // The first category is shown without a header, every following one gets its header.
    Observable<List<BaseSneakPeekModel>> listObservable = Observable.concat(
      obs.limit(1).flatMap(this::parseCategory),
      obs.skip(1).flatMap(this::parseCategoryWithHeader)
    ).toList()
    .doOnNext(this::setTeaserOnFirstItem)
    .filter(this::isModelListChanged)
    .map(this::mapLifestyles)
    .map(this::mapSubcategories);
    // The order matters. Element injection and ads see the list after subcategories are added, and
    // empty headers are removed last, after every insertion.
    return listObservable
    .map(listElementsInjector::addByConfiguration)
    .map(this::mapAds)
    .map(this::getBaseSneakPeekModelsWithoutEmptyHeaders);
  }

  private void fetch(boolean isRefresh) {
    // Each magazine emission is flatMapped into one list. If the list equals `previousDataList`,
    // nothing reaches the subscriber, but it still completes.
    Observable<List<BaseSneakPeekModel>> magazineObservable = Unchecked.cast(Magazine.class, fetchController.fetchMagazine(query, isRefresh))
      .flatMap(this::createListObservable)
      .map(this::applyImageUrls)
      .doOnNext(this::addAreaParam);

    // The earlier subscriber is no longer tracked for release on pause before the new one is
    // created and registered.
    if (magazineSubscriber != null) {
      removeReleaseOnPause(magazineSubscriber);
    }
    magazineSubscriber = new MagazineSubscriber(isRefresh);
    releaseOnPause(magazineSubscriber);
    observableUseCase.execute(magazineSubscriber, magazineObservable);
  }

  /**
   * Keeps every model in order except `HeaderModel` instances whose title is null or empty. For
   * example, [header "", item A, header "News", item B] becomes [item A, header "News", item B].
   */
  private List<BaseSneakPeekModel> getBaseSneakPeekModelsWithoutEmptyHeaders(List<BaseSneakPeekModel> peekModels) {
    List<BaseSneakPeekModel> list = new ArrayList<BaseSneakPeekModel>();
    for (BaseSneakPeekModel model : peekModels) {
      if (model instanceof HeaderModel) {
        if (TextUtils.isEmpty(model.getTitle())) {
          continue;
        }
      }
      list.add(model);
    }
    return list;
  }

  private ImageUrlController getImageUrlController() {
    // Built lazily and cached. If no context exists on the first call, the plain
    // `ImageUrlProviderController` is kept even after a context appears.
    if (imageUrlController == null) {
      imageUrlController = Optional.ofNullable(getContext())
        .map(this::createImageUrlController)
        .orElse(new ImageUrlProviderController(imageUrlProvider));
    }
    return imageUrlController;
  }

  private boolean hasSponsoringBanner(@NonNull final AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner) {
    // A banner is shown only when both its area and its slot are non-empty.
    return !TextUtils.isEmpty(sponsoringBanner.getArea()) && !TextUtils.isEmpty(sponsoringBanner.getSlot());
  }

  public String getArea() {
    return area;
  }

  public String getKeyword() {
    return keyword;
  }

  @Override
  public void openDetail(@NonNull View view, SneakPeekListNavigation sneakPeekListNavigation, BaseSneakPeekModel model, @NonNull String currentParentId) {
    // Every model of the last rendered list is mapped to a `SelectedArticle`, so the article
    // screen receives the whole list plus the tapped entry.
    List<BaseSneakPeekModel> oldSneakPeekList = this.oldSneakPeekList;
    if (oldSneakPeekList != null) {
      List models = Stream.of(oldSneakPeekList)
                      .map(SelectedArticle::fromModel)
                      .collect(Collectors.toList());
      SelectedArticle selectedArticle = SelectedArticle.fromModel(model);
      sneakPeekListNavigation.openArticle(view, selectedArticle, models, currentParentId);
    }
  }

  @Override
  public void pause() {
    super.pause();
  }

  @Override
  public void playAudioVideoStream(SneakPeekListNavigation navigation, SneakPeekVideoModel sneakPeekVideoModel) {
    navigation.playAudioVideo(sneakPeekVideoModel);
  }

  @Override
  public void refresh() {
    // A refresh makes the subscriber render a non-empty list even when it equals the rendered one,
    // provided it got past the change filter.
    fetch(true);
  }

  @Override
  public void resume() {
    super.resume();
    // A non-refresh fetch starts on resume only while no load is marked as in progress.
    if (!isLoadingData) {
      fetch(false);
    }
  }

  public void setArea(String area) {
    this.area = area;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  public void setQuery(NextQuery query) {
    this.query = query;
  }

  public void setSubcategories(@Nullable SubcategoriesModel subcategories) {
    this.subcategories = subcategories;
  }

  @Override
  public void shareDetail(SneakPeekListNavigation sneakPeekListNavigation, BaseSneakPeekModel model) {
    // Sharing is skipped silently when no context is available.
    if (getContext() != null) {
      LinkShare.startIntent(getContext(), model.getTitle(), model.getShare());
    }
  }

  private void setAreaOnModel(final BaseSneakPeekModel baseSneakPeekModel) {
    baseSneakPeekModel.setArea(area);
  }

  private boolean isModelListChanged(List<BaseSneakPeekModel> newDataList) {
    // Passes the list on only when `MagazineComparator` does not report it the same as the list
    // from the last `onNext`.
    return !MagazineComparator.areModelsTheSame(newDataList, previousDataList);
  }

  private List<BaseSneakPeekModel> applyImageUrls(List<BaseSneakPeekModel> data) {
    // Each model goes through `changeImageUrlToOcdnSize`, and the results are collected into a new
    // list in the same order.
    return Stream.of(data)
              .map(getImageUrlController()::changeImageUrlToOcdnSize)
              .collect(Collectors.toList());
  }

  private ImageUrlController createImageUrlController(Context context) {
    return new NewImageUrlProviderController(imageUrlProvider, context);
  }

  private BaseSneakPeekModel applyDisplayType(final Category category, final BaseSneakPeekModel m) {
    // Category layout 2 maps to display type 2, and every other layout maps to 1.
    final int preferredDisplayType = findDisplayTypeFromCategoryType(category.getViewLayout());
    m.setPreferredDisplayType(preferredDisplayType);
    return m;
  }

  private SneakPeek decorateSneakPeek(final SneakPeek sneakPeek) {
    return paidContentListItemDecorator.decorateItem(sneakPeek);
  }

  private BaseSneakPeekModel createSneakPeekModel(final SneakPeek p) {
    // Reads labels through `context`. `parseCategory` has already returned early if it is null.
    BaseSneakPeekModel model = SneakPeekListModelFactory.createSneakPeekModel(GetOnetLabels.onetLabels(context), p);

    return model;
  }

  @NonNull
  private List<BaseSneakPeekModel> mapAds(List<BaseSneakPeekModel> data) {
    // Keyword and area are pushed into the decorator before `decorate`, so the ads use the values
    // set at mapping time.
    advertisementListDecorator.setKeyword(keyword);
    advertisementListDecorator.setArea(getArea());
    advertisementListDecorator.decorate(data, true);
    // The banner is added only to a non-empty list, because `add` at index 1 would throw on an
    // empty one.
    if (data.size() > 0 && hasSponsoringBanner(sponsoringBanner)) {
      data.add(SPONSORING_BANNER_POSITION_ON_LIST, new SponsoringBannerModel(advertisement.getSite(), sponsoringBanner.getArea(), sponsoringBanner.getSlot()));
    }
    return data;
  }

  /**
   * Turns standard items into lifestyle items at every configured position within a category
   * and, if configured, on the first item after a header.
   */
  @NonNull
  private List<BaseSneakPeekModel> mapLifestyles(List<BaseSneakPeekModel> data) {
    // Worked example with position 3: counting from 0 after each header, the items at counts 3, 6,
    // 9 and so on become type 2. A value of 0 turns this rule off.
    int lifestylePosition = listConfiguration.getMagazineLifestyleMappingPosition();

    boolean lifestyleOnFirstItemInCategory = listConfiguration.isMagazineLifestyleItemOnFirstItemInCategory();

    Iterator<BaseSneakPeekModel> baseSneakPeekModelIterator = data.iterator();
    // The counter is not reset before the first category, which has no header. That category's
    // first item is also never affected by the first-item flag.
    int previousLoopedItemsMod = 0;
    boolean isHeader = false;

    while (baseSneakPeekModelIterator.hasNext()) {
      BaseSneakPeekModel model = baseSneakPeekModelIterator.next();
      int preferredDisplayType = model.getPreferredDisplayType();
      if (model instanceof HeaderModel) {
        previousLoopedItemsMod = 0;
        isHeader = true;
        continue;
      }
      // Only types 1 and -1 are converted. The teaser set earlier (type 3) and items already of
      // type 2 keep their type but still advance the counter.
      if (preferredDisplayType == 1 || preferredDisplayType == -1) {
        if (lifestylePosition != 0 && previousLoopedItemsMod > 0 && previousLoopedItemsMod % lifestylePosition == 0) {
          model.setPreferredDisplayType(2);
        } else {
          if (isHeader && lifestyleOnFirstItemInCategory) {
            model.setPreferredDisplayType(2);
          }
        }
      }

      ++previousLoopedItemsMod;
      isHeader = false;
    }
    return data;
  }

  @NonNull
  private List<BaseSneakPeekModel> mapSubcategories(List<BaseSneakPeekModel> data) {
    // Subcategories are inserted as a list model only when they are present and non-empty and the
    // list already has at least one item.
    if (subcategories != null && subcategories.getSubcategories() != null && !subcategories.getSubcategories().isEmpty()) {
      if (data.size() > 0) {
        data.add(SUBCATEGORIES_POSITION_ON_LIST, subcategories);
      }
    }
    return data;
  }

  private Observable<BaseSneakPeekModel> parseCategory(@NonNull Category category) {
    // Yields nothing when entries are null or there is no context. Otherwise each entry is
    // decorated for paid content, turned into a model, dropped if null and given its category's
    // display type.
    if (category.getEntries() == null) {
      return Observable.empty();
    }
    if (context == null) {
      L.e("context was null, during parsing categories");
      return Observable.empty();
    }

    Observable<BaseSneakPeekModel> modelObservable = Observable.from(category.getEntries())
      .map(this::decorateSneakPeek)
      .map(this::createSneakPeekModel)
      .filter(m -> m != null)
      .map(m -> applyDisplayType(category, m));
    return modelObservable;
  }

  private Observable<BaseSneakPeekModel> parseCategoryWithHeader(@NonNull final Category category) {
    // The header is emitted ahead of the category's own items.
    return parseCategory(category).startWith(createHeaderModel(category));
  }

  @BaseSneakPeekModel.DisplayType
  private int findDisplayTypeFromCategoryType(@Category.ViewLayoutType int viewLayout) {
    @BaseSneakPeekModel.DisplayType int preferredDisplayType;
    if (viewLayout == 2) {
      preferredDisplayType = 2;
    } else {
      preferredDisplayType = 1;
    }
    return preferredDisplayType;
  }

  private void setTeaserOnFirstItem(@NonNull final List<BaseSneakPeekModel> data) {
    // The first model whose display type is not -1 becomes the teaser (type 3). For example, types
    // [-1, 1, 2] become [-1, 3, 2].
    Stream.of(data)
      .filter(model -> model.getPreferredDisplayType() != -1)
        .findFirst()
          .ifPresent(model -> model.setPreferredDisplayType(3));
  }

  public class MagazineSubscriber extends DefaultSubscriber<List<BaseSneakPeekModel>> {
    /**
     * True for subscribers created by `refresh`, which forces rendering in `onNext`.
     */
    private boolean refresh;

    public MagazineSubscriber(boolean refresh) {
      this.refresh = refresh;
      releaseOnPause(this);
    }

    @Override
    public void onCompleted() {
      // Every callback acts only while a view is attached, and `isLoadingData` is cleared only
      // inside that check.
      if (mView != null) {
        ((SneakPeekListView) mView).hideError();
        ((SneakPeekListView) mView).hideLoadingIndicator();
        isLoadingData = false;
        ((SneakPeekListView) mView).onFinishRefreshing(false);
      }
    }

    @Override
    public void onError(Throwable e) {
      // The default handling runs first, then loading stops and the error is shown on the view.
      super.onError(e);
      if (mView != null) {
        ((SneakPeekListView) mView).hideLoadingIndicator();
        isLoadingData = false;
        ((SneakPeekListView) mView).onFinishRefreshing(false);
        ((SneakPeekListView) mView).showError(e);
      }
    }

    @Override
    public void onNext(List<BaseSneakPeekModel> newDataList) {
      if (mView != null) {
        // Saved before the render decision, so even a list that is not rendered becomes the
        // baseline for the next change filter.
        previousDataList = new ArrayList<>(newDataList);
        ((SneakPeekListView) mView).hideLoadingIndicator();
        isLoadingData = false;
        // Renders a non-empty list when refreshing or when it differs by `equals` from the last
        // rendered list. The view gets a copy, while the presenter keeps the original reference,
        // and `onFinishRefreshing(true)` is sent only after a render.
        if ((refresh || !newDataList.equals(oldSneakPeekList)) && !newDataList.isEmpty()) {
          ((SneakPeekListView) mView).renderSneakPeekList(new ArrayList<>(newDataList), true);
          oldSneakPeekList = newDataList;
          ((SneakPeekListView) mView).onFinishRefreshing(true);
        } else {
          ((SneakPeekListView) mView).onFinishRefreshing(false);
        }
      }
    }
  }
}
