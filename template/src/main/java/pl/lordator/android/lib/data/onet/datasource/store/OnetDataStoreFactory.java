/*
 * Serves articles, configs, magazines, lists, related lists and news of the day by reading a disk
 * store first and using a cloud store when the disk stream completes empty. Most cloud paths turn
 * the response into an entity, give it an id taken from the request (the app name, the query text,
 * or an id derived from article url and type), store it on disk in doOnNext, and only then map it
 * to the domain model. A fromCloud flag skips the disk read, but most of those cloud paths still
 * write back. Search, news of the day and region lookups do not write to disk here.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.lordator.lib.api.onet.response.ListResult;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;
import rx.Observable;

@Singleton
public class OnetDataStoreFactory {

    @NonNull
    private final DiskOnetDataStore     diskOnetDataStore;

    @NonNull
    private final CloudOnetDataStore    cloudOnetDataStore;

    @NonNull
    private final ConfigMapper          configMapper;

    @NonNull
    private final DetailsMapper         detailsMapper;

    @NonNull
    private final MagazineMapper        magazineMapper;

    @NonNull
    private final SneakPeekListMapper   sneakPeekListMapper;

    @NonNull
    private final ArticleIdMapper       articleIdMapper;

    @NonNull
    private final RelatedMapper         relatedMapper;

    @NonNull
    private final RegionRetriever       regionRetriever;

    /**
     * Source of the app name, which is the disk key for the config and for the time since the last
     * config download.
     */
    private OnetApiConfig               apiConfig;

    private ListQueryMapper             listQueryMapper;

    private NextQueryToSearchQueryMapper searchToNextQueryMapper;

    private TagToNextQueryMapper        tagToNextQueryMapper;

    @Inject
    public OnetDataStoreFactory(@NonNull OnetApiConfig apiConfig,
                                @NonNull DiskOnetDataStore diskOnetDataStore,
                                @NonNull CloudOnetDataStore cloudOnetDataStore,
                                @NonNull ConfigMapper configMapper,
                                @NonNull DetailsMapper detailsMapper,
                                @NonNull MagazineMapper magazineMapper,
                                @NonNull SneakPeekListMapper sneakPeekListMapper,
                                @NonNull ArticleIdMapper articleIdMapper,
                                @NonNull RelatedMapper relatedMapper,
                                @NonNull ListQueryMapper listQueryMapper,
                                @NonNull NextQueryToSearchQueryMapper searchToNextQueryMapper,
                                @NonNull TagToNextQueryMapper tagToNextQueryMapper) {
        Preconditions preconditions = Preconditions.INSTANCE;
        this.apiConfig              = apiConfig;
        this.diskOnetDataStore      = diskOnetDataStore;
        this.cloudOnetDataStore     = cloudOnetDataStore;
        this.configMapper           = configMapper;
        this.detailsMapper          = detailsMapper;
        this.magazineMapper         = magazineMapper;
        this.sneakPeekListMapper    = sneakPeekListMapper;
        this.articleIdMapper        = articleIdMapper;
        this.relatedMapper          = relatedMapper;
        this.listQueryMapper        = listQueryMapper;
        this.searchToNextQueryMapper= searchToNextQueryMapper;
        this.tagToNextQueryMapper   = tagToNextQueryMapper;
        // Built here, not injected, so region lookups share the same disk and cloud store
        // instances as the rest of this class.
        this.regionRetriever        = new RegionRetriever(diskOnetDataStore, cloudOnetDataStore);
    }

    /**
     * Observable.defer means the cloud chain is assembled only if the disk stream completes
     * without an id. A cloud response with no items yields an empty stream rather than an error.
     */
    @NonNull
    public Observable<String> articleId(@NonNull String articleUrl) {
        return  diskOnetDataStore
                    .articleId(articleUrl)
                        .switchIfEmpty(Observable.defer(() -> getArticleIdFromCloud(articleUrl)));
    }

    /**
     * Uses the single-argument mapper, so no paid-article handler is involved, unlike the
     * four-argument overload.
     */
    @NonNull
    public Observable<Article> detail(@NonNull String articleUrl, @NonNull String articleType) {
        return  detailEntity(articleUrl, articleType).map(detailsMapper::toDomain);
    }

    /**
     * With fromCloud true the disk read is skipped, but getDetailFromCloud still writes the fresh
     * entity to disk, so a later disk-first call sees it.
     */
    @NonNull
    public Observable<Article> detail(@NonNull String articleUrl,
                                      @NonNull String articleType,
                                      boolean fromCloud,
                                      GetArticle.GetPaidArticle getPaidArticle) {
        Observable<ArticleDetailEntity> obs = fromCloud
            ? getDetailFromCloud(articleUrl, articleType)
            : detailEntity(articleUrl, articleType);

        return obs.map(articleDetailEntity -> detailsMapper.toDomain(articleDetailEntity, getPaidArticle));
    }

    /**
     * Returns the entity rather than the domain model, so each detail overload can pick its own
     * mapper call.
     */
    @NonNull
    public Observable<ArticleDetailEntity> detailEntity(@NonNull String articleUrl, @NonNull String articleType) {
        return  diskOnetDataStore
                    .detail(articleUrl, articleType)
                        .switchIfEmpty(Observable.defer(() -> getDetailFromCloud(articleUrl, articleType)));
    }

    //-- config
    @NonNull
    public Observable<Config> config(boolean fromCloud) {
        // The app name doubles as the config's id on disk, so both branches look up and store the
        // same record.
        String              appName = apiConfig.getAppName();
        Observable<Config>  config  = fromCloud ? getConfigFromCloud(appName) : config(appName);

        return config;
    }

    @NonNull
    public Observable<Magazine> magazine(@NonNull NextQuery query, boolean fromCloud) {
        return  fromCloud
            ? getMagazineFromCloud(query)
            : magazine(query);
    }

    /**
     * Unlike the deferred fallbacks, getMagazineFromCloud runs at call time, so
     * listQueryMapper.map(query) runs even when the disk has the magazine. The cloud stream is
     * only subscribed if the disk stream is empty.
     */
    @NonNull
    public Observable<Magazine> magazine(@NonNull NextQuery query) {
        return  diskOnetDataStore
            .magazine(query)
            .switchIfEmpty(getMagazineFromCloud(query));
    }

    /**
     * The cloud result on this path is passed through without being saved to disk.
     */
    @NonNull
    public Observable<NewsOfTheDay> newsOfTheDay() {
        return  diskOnetDataStore
                    .newsOfTheDay()
                    .switchIfEmpty(Observable.defer(cloudOnetDataStore::newsOfTheDay));
    }

    /**
     * The listened flag lives only in the disk store, with no cloud fallback.
     */
    public Observable<Boolean> hasListenedTo(NewsOfTheDay newsOfTheDay) {
        return diskOnetDataStore.hasListenedTo(newsOfTheDay);
    }

    public Observable<Unit> setHasListenedTo(NewsOfTheDay newsOfTheDay, boolean isListened) {
        return diskOnetDataStore.setHasListenedTo(newsOfTheDay, isListened);
    }

    /**
     * Keyed by the same app name that getConfigFromCloud uses as the config id.
     */
    public Observable<Integer> timeElapsedSinceLastConfigDownload() {
        return diskOnetDataStore.timeElapsedSinceLastConfigDownload(apiConfig.getAppName());
    }

    @NonNull
    public Observable<Region> regionBasedOnLocation(float longitude, float latitude) {
        return regionRetriever.region(longitude, latitude);
    }

    //-- newsOfTheDay
    @NonNull
    public Observable<NewsOfTheDay> newsOfTheDay(boolean fromCloud) {
        // With fromCloud true the cloud result is returned directly and is not written to disk.
        Observable<NewsOfTheDay> newsOfTheDayObservable = fromCloud ? cloudOnetDataStore.newsOfTheDay() : newsOfTheDay();

        return newsOfTheDayObservable;
    }

    @NonNull
    public  Observable<RelatedList> related(@NonNull String articleUrl, @NonNull String articleType) {
        // A null current article id is passed through to the cloud suggestion request.
        return related(articleUrl, articleType, null);
    }

    @NonNull
    public  Observable<RelatedList> related(@NonNull String articleUrl,
                                            @NonNull String articleType,
                                            @Nullable String currentArticleId) {
        // The disk and cloud branches both yield a RelatedListEntity, so the single map to the
        // domain after switchIfEmpty covers both.
        return  diskOnetDataStore
                    .related(articleUrl, articleType)
                        .switchIfEmpty(Observable.defer(() -> getRelatedFromCloud(articleUrl, articleType, currentArticleId)))
                        .map(relatedMapper::toDomain);
    }

    //--list
    @NonNull
    public  Observable<SneakPeekList> list(@NonNull NextQuery query) {
        // Defaults to disk first, falling back to the cloud.
        return list(query, false);
    }

    @NonNull
    public  Observable<SneakPeekList> list(@NonNull NextQuery query, boolean fromCloud) {
        // The cloud path writes its result to disk via updateList, which is the store read by
        // diskOnetDataStore.list on later calls.
        return  fromCloud
                    ? getListFromCloud(query)
                    : diskOnetDataStore.list(query).switchIfEmpty(getListFromCloud(query));
    }

    @NonNull
    public Observable<SneakPeekList> listByTaxonomy(@NonNull NextQuery query) {
        // Defaults to the cloud, unlike list(query), which defaults to disk first.
        return listByTaxonomy(query, true);
    }

    @NonNull
    public Observable<SneakPeekList> listByTaxonomy(@NonNull NextQuery query, boolean fromCloud) {
        // The disk branch reads the same list cache as list(), since taxonomy results are also
        // stored with updateList.
        return  fromCloud
                    ? getListFromCloudByTaxonomy(query)
                    : diskOnetDataStore.list(query).switchIfEmpty(getListFromCloudByTaxonomy(query));
    }

    @NonNull
    public Observable<SneakPeekList> search(@NonNull NextQuery query) {
        // Always goes to the cloud and never reads or writes the disk cache. The list gets the
        // search query as its id before it is mapped to the domain.
        return  cloudOnetDataStore
                    .search(searchToNextQueryMapper.map(query))
                    .map(listResult -> sneakPeekListMapper.mapToEntityAndSetInfoFromQuery(listResult, query))
                    .map(sneakPeekListMapper::toDomain);
    }

    /**
     * Private helper for config(boolean). It defers the cloud call so no network chain is built
     * when the disk has a config for this app.
     */
    @NonNull
    private Observable<Config> config (@NonNull String appName) {
        return  diskOnetDataStore
                    .config(appName)
                        .switchIfEmpty(Observable.defer(() -> getConfigFromCloud(appName)));
    }

    @NonNull
    private Observable<Config> getConfigFromCloud (@NonNull String appName) {
        // The order matters: the id is set to the app name before updateConfig, so a later disk
        // read for that app name finds this record.
        return  cloudOnetDataStore
                    .config()
                    .map(configMapper::toEntity)
                    .map(configEntity -> updateConfigId(appName, configEntity))
                    .doOnNext(diskOnetDataStore::updateConfig)
                    .map(configMapper::toDomain);
    }

    @NonNull
    private Observable<ArticleDetailEntity> getDetailFromCloud(@NonNull String articleUrl, @NonNull String articleType) {
        // The id comes from UuidExtractor on url and type and is set before updateDetails. The
        // stream stops at the entity, so callers choose the domain mapping.
        return  cloudOnetDataStore
                    .detail(articleUrl, articleType)
                    .map(detailsMapper::toEntity)
                    .map(articleDetailEntity -> updateDetailId(articleUrl, articleType, articleDetailEntity))
                    .doOnNext(diskOnetDataStore::updateDetails);
    }

    @NonNull
    private Observable<RelatedListEntity> getRelatedFromCloud(@NonNull String articleUrl, @NonNull String articleType) {
        // Passes no current article id to the three-argument overload.
        return getRelatedFromCloud(articleUrl, articleType, null);
    }

    @NonNull
    private Observable<RelatedListEntity> getRelatedFromCloud(@NonNull String articleUrl,
                                                              @NonNull String articleType,
                                                              @Nullable String currentArticleId) {
        return  cloudOnetDataStore
                    .suggested(articleUrl, articleType, currentArticleId)
                    .map(relatedMapper::toEntity)
                    .doOnNext(relatedListEntity -> {
                        // The same url and type give the same id as updateDetailId, so related
                        // lists and details for one article use the same id.
                        String articleId = new UuidExtractor(articleUrl, articleType).getArticleId();

                        relatedListEntity.setId(articleId);

                        // Stored after the id is set. The entity then continues downstream to the
                        // domain mapping in related().
                        diskOnetDataStore.updateRelated(relatedListEntity);
                    });

    }

    /**
     * The magazine is stored under query.getQuery(), so magazine(query) on disk finds it by that
     * text.
     */
    private Observable<Magazine> getMagazineFromCloud(@NonNull NextQuery query) {
        return  cloudOnetDataStore
                    .magazine(listQueryMapper.map(query))
                    .map(magazineMapper::toEntity)
                    .map(magazineEntity -> updateMagazineId(query, magazineEntity))
                    .doOnNext(diskOnetDataStore::updateMagazine)
                    .map(magazineMapper::toDomain);
    }

    /**
     * The mapper copies query information onto the entity before updateList, so the stored list
     * can be found by that query.
     */
    private Observable<SneakPeekList> getListFromCloud(@NonNull NextQuery query) {
        return  cloudOnetDataStore
                    .list(listQueryMapper.map(query))
                    .map(listResult -> mapListResult(this, query, listResult))
                    .doOnNext(diskOnetDataStore::updateList)
                    .map(sneakPeekListMapper::toDomain);
    }

    /**
     * The same steps as getListFromCloud, except the request is built by tagToNextQueryMapper and
     * sent to listByTaxonomy.
     */
    private Observable<SneakPeekList> getListFromCloudByTaxonomy(@NonNull NextQuery query) {
        return  cloudOnetDataStore
                    .listByTaxonomy(tagToNextQueryMapper.map(query))
                    .map(listResult -> mapTaxonomyListResult(this, query, listResult))
                    .doOnNext(diskOnetDataStore::updateList)
                    .map(sneakPeekListMapper::toDomain);
    }

    @NonNull
    private Observable<String> getArticleIdFromCloud(@NonNull String articleUrl) {
        // filter drops empty responses before firstDetailMeta, so list.get(0) is never reached
        // with an empty list. When several items come back, only the first is mapped and stored.
        return  cloudOnetDataStore
                    .detailMetaByUrl(articleUrl)
                    .filter(OnetDataStoreFactory::hasItems)
                    .map(OnetDataStoreFactory::firstDetailMeta)
                    .map(articleIdMapper::toEntity)
                    .doOnNext(diskOnetDataStore::updateArticleId)
                    .map(articleIdMapper::toDomain);
    }

    /**
     * Takes the factory as an argument because it is static. Its mapping is identical to
     * mapTaxonomyListResult.
     */
    private static SneakPeekListEntity mapListResult(OnetDataStoreFactory factory, NextQuery query, ListResult listResult) {
        return factory.sneakPeekListMapper.mapToEntityAndSetInfoFromQuery(listResult, query);
    }

    private static SneakPeekListEntity mapTaxonomyListResult(OnetDataStoreFactory factory, NextQuery query, ListResult listResult) {
        return factory.sneakPeekListMapper.mapToEntityAndSetInfoFromQuery(listResult, query);
    }

    private static ConfigEntity updateConfigId(String appName, ConfigEntity configEntity) {
        // Returns what updateId returns, and that is the value passed downstream to updateConfig.
        return configEntity.updateId(appName);
    }

    private static ArticleDetailEntity updateDetailId(String articleUrl, String articleType, ArticleDetailEntity articleDetailEntity) {
        // For example, an url and a type always give the same id here, so a cloud detail
        // overwrites the disk record for that article.
        String articleId = new UuidExtractor(articleUrl, articleType).getArticleId();

        return articleDetailEntity.updateId(articleId);
    }

    private static MagazineEntity updateMagazineId(NextQuery query, MagazineEntity magazineEntity) {
        // The raw query text is the id. Two NextQuery objects with equal query text share one
        // stored magazine.
        String id = query.getQuery();

        return magazineEntity.updateId(id);
    }

    private static DetailMetaResult firstDetailMeta(List<DetailMetaResult> list) {
        // Assumes a non-empty list, which the hasItems filter in getArticleIdFromCloud ensures.
        return list.get(0);
    }

    private static Boolean hasItems(List<DetailMetaResult> items) {
        // Used as the filter predicate. A null list would throw here, not be dropped.
        return items.size() > 0;
    }
}
