/*
 * Presents a news list by post-processing each page of sneak-peek items that the inherited list
 * logic loads, then reporting each processed page to analytics. processSneakPeekItems runs the
 * pipeline in a fixed order: lifestyle display-type mapping, then a subcategories row, then
 * configured injected elements, then advertisements. The extra rows are added only when the page
 * is a refresh. The setters for keyword, category name, subcategories, native-ad switch and
 * element injector must be called before pages arrive, because the mapping steps read those
 * values. lifeStyleOffset carries the lifestyle spacing from page to page, and listLoadedOffset
 * counts the pages processed.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.internal.dailyneeds.ListElementsInjector;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import rx.Observable;

public class NewsListPresenter extends PredefinedListPresenter {
    /**
     * Both extra rows are inserted at index 1, just under the first item. The banner is inserted
     * after the subcategories row, so on a refresh with both, the banner sits at index 1 and the
     * subcategories row lands further down.
     */
    private static final int SUBCATEGORIES_POSITION_ON_LIST = 1;
    private static final int SPONSORING_BANNER_POSITION_ON_LIST = 1;

    private final Tracker tracker;
    @NonNull
    private final AdvertisementListProvider.AdvertisementListDecorator advertisementListDecorator;
    @NonNull
    private final AdvertisementListProvider.AdvertisementListDecorator nativeAdvertisementListDecorator;
    @NonNull
    private final AppTemplateAdvertisementConfiguration.Advertisement advertisement;
    @NonNull
    private final AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner;
    @NonNull
    private final AppTemplateViewConfiguration.ListConfiguration listConfiguration;
    @NonNull
    public ListElementsInjectionConfiguration listInjectionConfiguration;
    @Inject
    public PaidContentListItemDecorator paidContentListItemDecorator;
    /**
     * Number of pages passed through mapLifestyles, sent as OFFSET in the LIST_LOADED event; it
     * only grows, even across refreshes.
     */
    private int listLoadedOffset;
    /**
     * Shift added to item indices so the lifestyle spacing continues across pages; it is zeroed on
     * each refresh.
     */
    private int lifeStyleOffset;
    private String keyword;
    private String categoryName;
    private boolean isVisibleToUser;
    /**
     * Becomes true after the first page is mapped; together with isVisibleToUser it gates the
     * LIST_LOADED event.
     */
    private boolean isListLoaded;
    private boolean forceRefresh;
    @Nullable
    private SubcategoriesModel subcategories;
    @NonNull
    private ListElementsInjector listElementsInjector;

    @Inject
    public NewsListPresenter(
            @NonNull FetchController fetchController,
            @NonNull ImageUrlProvider imageUrlProvider,
            @NonNull ObservableUseCase sneakPeekUseCase,
            @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement,
            @NonNull AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner,
            @NonNull AppTemplateViewConfiguration.ListConfiguration listConfiguration,
            @NonNull OnetAnalytics analytics,
            @Named("advertisementListProvider") @NonNull AdvertisementListProvider advertisementListProvider,
            @Named("nativeAdvertisementListProvider") @NonNull AdvertisementListProvider nativeAdvertisementListProvider,
            @NonNull ListElementsInjectionConfiguration listInjectionConfiguration
    ) {
        super(fetchController, imageUrlProvider, sneakPeekUseCase);
        this.advertisement = advertisement;
        this.sponsoringBanner = sponsoringBanner;
        this.listConfiguration = listConfiguration;
        // Each decorator is obtained once here, so the keyword, area and disabled state set on it
        // later persist across pages.
        this.advertisementListDecorator = advertisementListProvider.provide();
        this.nativeAdvertisementListDecorator = nativeAdvertisementListProvider.provide();
        this.tracker = analytics.getTracker();
        this.listInjectionConfiguration = listInjectionConfiguration;
    }

    /**
     * TextUtils.isEmpty treats null as empty, so both area and slot must be non-null and non-empty
     * for the banner to be added.
     */
    private boolean hasSponsoringBanner(@NonNull AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner) {
        return !TextUtils.isEmpty(sponsoringBanner.getArea()) && !TextUtils.isEmpty(sponsoringBanner.getSlot());
    }

    @NonNull
    private List<BaseSneakPeekModel> mapAds(List<BaseSneakPeekModel> data, boolean isRefresh) {
        advertisementListDecorator.setKeyword(keyword);
        advertisementListDecorator.setArea(getArea());
        nativeAdvertisementListDecorator.setKeyword(keyword);
        nativeAdvertisementListDecorator.setArea(getArea());
        advertisementListDecorator.decorate(data, isRefresh);
        nativeAdvertisementListDecorator.decorate(data, isRefresh);
        // Only on refresh and only for a non-empty list, because add at index 1 needs at least one
        // element.
        if (data.size() > 0 && isRefresh && hasSponsoringBanner(sponsoringBanner)) {
            data.add(SPONSORING_BANNER_POSITION_ON_LIST, new SponsoringBannerModel(advertisement.getSite(), sponsoringBanner.getArea(), sponsoringBanner.getSlot()));
        }
        return data;
    }

    @NonNull
    private List<BaseSneakPeekModel> mapSubcategories(List<BaseSneakPeekModel> data, boolean isRefresh) {
        // Same guard as the banner: a refresh, a non-empty list and a non-empty subcategory set;
        // add at index 1 would fail on an empty list.
        if (subcategories != null && subcategories.getSubcategories() != null &&
                !subcategories.getSubcategories().isEmpty() &&
                data.size() > 0 && isRefresh) {
            data.add(SUBCATEGORIES_POSITION_ON_LIST, subcategories);
        }
        return data;
    }

    @NonNull
    private List<BaseSneakPeekModel> mapLifestyles(List<BaseSneakPeekModel> data, boolean isRefresh) {
        lifeStyleOffset = isRefresh ? 0 : lifeStyleOffset;
        int lastLifestyleScreenPosition = 0;
        isListLoaded = true;
        int lifestyleMappingPosition = listConfiguration.getLifestyleMappingPosition();
        for (int i = 0; i < data.size(); i++) {
            BaseSneakPeekModel model = data.get(i);
            int displayType = model.getPreferredDisplayType();

            // every lifestyleMappingPosition-th item of display type 1 or -1 is switched to display type 2
            if ((displayType == -1 || displayType == 1) &&
                    lifestyleMappingPosition != 0 && (i + lifeStyleOffset) % lifestyleMappingPosition == 0) {
                model.setPreferredDisplayType(2);
                lastLifestyleScreenPosition = i;
            }
        }
        // Math.max keeps the modulus at least 1 when the spacing is 0.
        lifeStyleOffset = (data.size() - lastLifestyleScreenPosition) % Math.max(1, lifestyleMappingPosition);
        listLoadedOffset++;
        // Counts and reports the page on refresh too; the event itself is sent only while the list
        // is visible.
        sendListLoadedEvent();
        return data;
    }

    private void sendListLoadedEvent() {
        if (isVisibleToUser && isListLoaded) {
            tracker.trackEvent(Event.builder().name("LIST_LOADED")
                    .parameter("LIST_NAME", categoryName)
                    .parameter("OFFSET", Integer.toString(listLoadedOffset))
                    .build());
        }
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Lets an event skipped while hidden be sent once the list becomes visible, carrying the
     * current page count; each visible call after a load sends one event.
     */
    public void onUserVisibleHintChanged(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        sendListLoadedEvent();
    }

    @Override
    public SneakPeekList processDomainSneakPeek(SneakPeekList data) {
        return paidContentListItemDecorator.decorateList(data);
    }

    @Override
    public Observable<List<BaseSneakPeekModel>> processSneakPeekItems(@NonNull Observable<List<BaseSneakPeekModel>> observable, boolean isRefresh) {
        Observable<List<BaseSneakPeekModel>> observableProcessedList = observable
                .map(l -> mapLifestyles(l, isRefresh))
                .map(l -> mapSubcategories(l, isRefresh));

        if (isRefresh) {
            // The method reference reads listElementsInjector when the chain is built, not on each
            // emission; a null injector fails here.
            observableProcessedList = observableProcessedList.map(listElementsInjector::addByConfiguration);
        }

        observableProcessedList = observableProcessedList.map(l -> mapAds(l, isRefresh));

        return observableProcessedList;
    }

    @Override
    public void resume() {
        // The force flag, or either decorator asking for fresh ads, triggers a full refresh
        // instead of the inherited resume; forceRefresh is not cleared here.
        if (forceRefresh || advertisementListDecorator.isRefreshNeeded() || nativeAdvertisementListDecorator.isRefreshNeeded()) {
            refresh();
        } else {
            super.resume();
        }
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setListElementsInjectorByCategoryName(String categoryName) {
        // Replaces the injector with the positions configured for this category; it takes effect
        // on the next refresh.
        listElementsInjector = new ListElementsInjector(listInjectionConfiguration.getInjectedPositions(categoryName));
    }

    public void setNativeAdsDisabled(boolean disabled) {
        // Affects only the native decorator; standard ads are unchanged.
        nativeAdvertisementListDecorator.setAdsDisabledOnList(disabled);
    }

    public void setSubcategories(@Nullable SubcategoriesModel subcategories) {
        this.subcategories = subcategories;
    }
}
