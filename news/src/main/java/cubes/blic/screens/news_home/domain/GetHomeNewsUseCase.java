/*
 * Loads the home page for one namespace and turns its sections and ads into a HomeNews model for
 * listeners. getNewsAndNotify queries the remote source. On success, for each listener it takes
 * the first sticky ad, keeps the non-sticky ads and converts each section by layout type. It then
 * flags list items whose running index matches a non-sticky ad's positionAfterNewsId and calls
 * onHomeNewsLoaded. On failure it calls onHomeNewsLoadFailed on each listener. A section is
 * dropped when its layout is missing or unknown, it lacks items or a URL, or it is a live TV
 * section closed today.
 */
package cubes.blic.screens.news_home.domain;

import cubes.blic.common.BaseObservable;
import cubes.blic.data.source.local.LocalDataSource;
import cubes.blic.data.source.remote.RemoteDataSource;
import cubes.blic.data.source.remote.networking.model.NewsListItemApi;
import cubes.blic.data.source.remote.networking.response.ResponseHomeNews.SectionApi;
import cubes.blic.domain.NewsMapper;
import cubes.blic.domain.model.Ad;
import cubes.blic.domain.model.HomeNews;
import cubes.blic.domain.model.NewsListItem;
import cubes.blic.response.AdApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public class GetHomeNewsUseCase extends BaseObservable<GetHomeNewsUseCase.Listener> {
    private final RemoteDataSource mRemoteDataSource;
    private final TvLivestreamManager mTvLivestreamManager;
    private final String mNamespaceId;
    private final LocalDataSource mLocalDataSource;

    public GetHomeNewsUseCase(String namespaceId, RemoteDataSource remoteDataSource, TvLivestreamManager tvLivestreamManager, LocalDataSource localDataSource) {
        mNamespaceId = namespaceId;
        mRemoteDataSource = remoteDataSource;
        mTvLivestreamManager = tvLivestreamManager;
        mLocalDataSource = localDataSource;
    }

    /**
     * Listeners are read inside the callback, so only those registered when the response arrives
     * are notified.
     */
    public void getNewsAndNotify() {
        mRemoteDataSource.getHomePage(mNamespaceId, new RemoteDataSource.GetHomeNewsListener() {
            @Override
            public void onSuccess(List<SectionApi> sectionList, List<AdApi> adList) {
                // A homepage without sections or ads shows what it has.
                List<SectionApi> sections = sectionList != null ? sectionList : Collections.emptyList();
                List<AdApi> ads = adList != null ? adList : Collections.emptyList();
                // The whole HomeNews is rebuilt inside the loop, so each listener receives a
                // separately built instance with its own flags.
                for (Listener listener : getListeners()) {
                    // Picks the first ad whose raw sticky flag is set, or null when no ad has it
                    // set.
                    Ad sticky = ads.stream().filter(adApi -> adApi.sticky).findFirst().map(AdApi::toAd).orElse(null);
                    // Non-sticky ads are filtered after conversion to Ad and keep their original
                    // order.
                    List<Ad> notSticky = ads.stream().map(AdApi::toAd).filter(ad -> !ad.sticky()).collect(Collectors.toList());
                    // Each non-sticky ad contributes the item index after which it sits. Duplicate
                    // indexes are harmless because markNewsAfterAd only checks membership.
                    List<Integer> ids = notSticky.stream().map(Ad::positionAfterNewsId).collect(Collectors.toList());
                    HomeNews homeNews = new HomeNews(transform(sections), notSticky, sticky);
                    markNewsAfterAd(homeNews, ids);
                    listener.onHomeNewsLoaded(homeNews);
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    listener.onHomeNewsLoadFailed();
                }
            }
        });
    }

    /**
     * Counts items from 0 across all HomeNewsSection sections in order, and flags each item whose
     * running index appears in ids. With ids [2] and two such sections of two items each, only the
     * first item of the second section is flagged. Items in other section kinds are not counted.
     */
    private void markNewsAfterAd(HomeNews news, List<Integer> ids) {
        // The AtomicInteger is a mutable counter that the lambda can update. The stream is
        // sequential, so indexes follow section order.
        AtomicInteger adInsertPositions = new AtomicInteger(0);

        news.sections().stream()
                .filter(section -> section instanceof HomeNews.HomeNewsSection)
                .map(section -> ((HomeNews.HomeNewsSection)section).data)
                .flatMap(Collection::stream)
                .forEach(newsListItem -> {
                    Integer position = adInsertPositions.getAndIncrement();
                    boolean marked = ids.contains(position);
                    newsListItem.setNewsAfterId(marked);
                });
    }

    /**
     * A null from transformSection means the section is dropped, so the result keeps the API order
     * minus rejected sections. An empty input gives an empty list.
     */
    private List<HomeNews.Section> transform(List<SectionApi> api) {
        return api.stream()
                .map(this::transformSection)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    private HomeNews.Section transformSection(SectionApi api) {
        // A missing or unrecognised layout name drops only this section, not the whole page.
        if (api.layoutType == null) return null;
        HomeNews.Section.LayoutType type = HomeNews.Section.LayoutType.from(api.layoutType);
        if (type == null) return null;

        // A live TV section stays hidden for the rest of the calendar day after close() was
        // recorded.
        if (type == HomeNews.Section.LayoutType.BlicTVLive && mTvLivestreamManager.closedToday()) {
            return null;
        }

        switch (type) {
            case Pager:
                return getHomeHorizontalListSection(HomeNews.Section.LayoutType.Pager, api);
            case Video:
                return getHomeHorizontalListSection(HomeNews.Section.LayoutType.Video, api);
            case List:
                return getHomeListSection(api);
            case FormalBox:
                return getFormalBoxSection(api);
            case HorizontalDefault:
                return getHomeHorizontalListSection(HomeNews.Section.LayoutType.HorizontalDefault, api);
            case LatestAndPopular:
                return getHomeLatestPopularSection(api);
            case WebView:
            case BlicTVLive:
                return getHomeWebViewSection(api, type);
            default:
                // A layout type without a case above throws here, instead of being dropped like an
                // unknown name.
                throw new IncompatibleClassChangeError();
        }
    }

    private HomeNews.HomeListSection getHomeListSection(SectionApi api) {
        List<NewsListItemApi> items = api.items;
        if (items == null || items.isEmpty()) {
            return null;
        }

        // Plain list sections always pass an empty logo.
        return new HomeNews.HomeListSection(
                HomeNews.Section.LayoutType.List,
                api.title,
                api.displayTitle,
                NewsMapper.mapToListItems(items, mLocalDataSource.isMourningDayEnabled()),
                api.color,
                ""
        );
    }

    private HomeNews.HomeListSection getFormalBoxSection(SectionApi api) {
        List<NewsListItemApi> items = api.items;
        if (items == null || items.isEmpty()) {
            return null;
        }

        String logo = api.logo == null ? "" : api.logo;
        // Copies the section colour onto each raw item before mapping, changing the API objects in
        // place.
        items.forEach(item -> item.sectionColor = api.color);

        return new HomeNews.HomeListSection(
                HomeNews.Section.LayoutType.FormalBox,
                api.title,
                api.displayTitle,
                NewsMapper.mapToListItems(items, mLocalDataSource.isMourningDayEnabled()),
                api.color,
                logo
        );
    }

    private HomeNews.HomeHorizontalListSection getHomeHorizontalListSection(HomeNews.Section.LayoutType type, SectionApi api) {
        List<NewsListItemApi> items = api.items;
        if (items == null || items.isEmpty()) {
            return null;
        }

        // A missing logo becomes an empty string. The URL is passed as is.
        String logo = api.logo == null ? "" : api.logo;

        return new HomeNews.HomeHorizontalListSection(
                type,
                api.title,
                api.displayTitle,
                NewsMapper.mapToListItems(api.items, mLocalDataSource.isMourningDayEnabled()),
                logo,
                api.url
        );
    }

    private HomeNews.HomeWebViewSection getHomeWebViewSection(SectionApi api, HomeNews.Section.LayoutType type) {
        String url = api.url;
        // Webview and live TV sections need a non-empty URL and are built with an empty item list.
        if (url == null || url.isEmpty()) {
            return null;
        }

        return new HomeNews.HomeWebViewSection(type, api.title, api.displayTitle, Collections.emptyList(), url);
    }

    private HomeNews.HomeLatestPopularSection getHomeLatestPopularSection(SectionApi api) {
        SectionApi.LatestAndPopular sections = api.sections;
        // The latest and popular parts are then read without null checks, so a non-empty sections
        // object must contain both.
        if (api.sections == null || api.sections.isEmpty()) {
            return null;
        }

        SectionApi.LatestAndPopular.Section latest = sections.latest;
        SectionApi.LatestAndPopular.Section popular = sections.popular;
        List<NewsListItem> latestNewsItems = NewsMapper.mapToListItems(latest.items, mLocalDataSource.isMourningDayEnabled());
        List<NewsListItem> popularNewsItems = NewsMapper.mapToListItems(popular.items, mLocalDataSource.isMourningDayEnabled());
        HomeNews.LatestPopularData latestData = new HomeNews.LatestPopularData(latest.title, latestNewsItems);
        HomeNews.LatestPopularData popularData = new HomeNews.LatestPopularData(popular.title, popularNewsItems);

        // The flat list holds the latest items followed by the popular ones, alongside the
        // separate per-tab data.
        List<NewsListItem> data = new ArrayList<>();
        data.addAll(latestNewsItems);
        data.addAll(popularNewsItems);

        return new HomeNews.HomeLatestPopularSection(
                HomeNews.Section.LayoutType.LatestAndPopular,
                api.title,
                api.displayTitle,
                data,
                latestData,
                popularData
        );
    }

    public interface Listener {
        void onHomeNewsLoaded(HomeNews news);
        void onHomeNewsLoadFailed();
    }
}
