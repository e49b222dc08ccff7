/*
 * Reads and writes Onet entities in the local Realm database and hands results back as RxJava
 * observables. Each public read passes a private query method to RealmExecution.doReturnDeferred,
 * which supplies the Realm. The query emits nothing when no matching row exists and otherwise
 * emits either a domain model built by one of the mappers or a detached copy of the entity. Public
 * writes hand a lambda to RealmExecution.doExecute that may first call OldEntitiesRemover and then
 * upserts the item. Config and article-detail writes stamp a store time, which
 * timeElapsedSinceLastConfigDownload later measures against.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import androidx.annotation.NonNull;

import io.realm.Realm;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

/**
 * Realm-backed storage of Onet entities, read and written through {@link RealmExecution}.
 */
@Singleton
public class DiskOnetDataStore {

    /**
     * Tags passed to L.flow for logging; ID is the Realm field name that most lookups below match
     * on.
     */
    public static final String TAG_CONFIG = "CONFIG";
    public static final String TAG_REALM = "REALM";
    public static final String ID = "id";
    public static final String DEBUG_MSG_SAVE_TO_REALM = "Save to realm";
    public static final String DEBUG_MSG_READ_FROM_REALM = "Read from realm";

    @NonNull
    private final ConfigDomainMapper configDomainMapper;
    @NonNull
    private final MagazineDomainMapper magazineDomainMapper;
    @NonNull
    private final SneakPeekListDomainMapper sneakPeekListDomainMapper;
    @NonNull
    private final NewsOfTheDayDomainMapper newsOfTheDayDomainMapper;
    @NonNull
    private final RegionDomainMapper regionDomainMapper;
    @NonNull
    private final ArticleIdDomainMapper articleIdDomainMapper;
    private final OldEntitiesRemover oldEntitiesRemover;

    @Inject
    public DiskOnetDataStore(@NonNull ConfigDomainMapper configDomainMapper,
                             @NonNull MagazineDomainMapper magazineDomainMapper,
                             @NonNull SneakPeekListDomainMapper sneakPeekListDomainMapper,
                             @NonNull NewsOfTheDayDomainMapper newsOfTheDayDomainMapper,
                             @NonNull RegionDomainMapper regionDomainMapper,
                             @NonNull OldEntitiesRemover oldEntitiesRemover,
                             @NonNull ArticleIdDomainMapper articleIdDomainMapper) {

        // Only the first five dependencies go through notNull; the remover and the article-id
        // mapper are assigned as given.
        this.configDomainMapper = Preconditions.INSTANCE.notNull(configDomainMapper);
        this.magazineDomainMapper = Preconditions.INSTANCE.notNull(magazineDomainMapper);
        this.sneakPeekListDomainMapper = Preconditions.INSTANCE.notNull(sneakPeekListDomainMapper);
        this.newsOfTheDayDomainMapper = Preconditions.INSTANCE.notNull(newsOfTheDayDomainMapper);
        this.regionDomainMapper = Preconditions.INSTANCE.notNull(regionDomainMapper);
        this.oldEntitiesRemover = oldEntitiesRemover;
        this.articleIdDomainMapper = articleIdDomainMapper;
    }

    /**
     * Finds the stored list whose next-query string equals this list's id, that is, the page that
     * leads to this one; null if none is stored.
     */
    private SneakPeekListEntity findPreviousList(@NonNull SneakPeekListEntity entity, Realm realm) {
        return realm.where(SneakPeekListEntity.class)
                .equalTo("nextQueryEntity.query", entity.getId())
                .findFirst();
    }

    // Links the list to the query of the stored list whose next query points at it
    private void setPreviousQueryEntity(@NonNull SneakPeekListEntity entity, Realm realm) {
        // The previous list's query is taken out with copyFromRealm, so the unmanaged item can
        // hold it before it is itself copied into Realm.
        SneakPeekListEntity previousList = findPreviousList(entity, realm);
        if (previousList != null) {
            entity.setPrevQueryEntity(realm.copyFromRealm(previousList.getCurrentQueryEntity()));
        }
    }

    /**
     * Matches on the stored url field, and emits the mapped article id or completes empty.
     */
    private Observable queryArticleId(String link, Realm realm) {
        ArticleIdEntity articleIdEntity = realm.where(ArticleIdEntity.class).equalTo("url", link).findFirst();
        return articleIdEntity == null ? Observable.empty() : Observable.just(articleIdDomainMapper.map(articleIdEntity));
    }

    private Observable queryConfig(String id, Realm realm) {
        L.flow(TAG_CONFIG, TAG_REALM);
        ConfigEntity configEntity = realm.where(ConfigEntity.class)
                .equalTo(ID, id)
                .findFirst();
        return configEntity == null ? Observable.empty() : Observable.just(configDomainMapper.map(configEntity));
    }

    /**
     * The remover runs before the lookup, so a detail it deletes in this call is reported as
     * absent.
     */
    private Observable queryDetail(String detailId, String sourceUrl, Realm realm) {
        L.flow("DETAIL", TAG_REALM);
        oldEntitiesRemover.tryRemoveOnFetchArticleDetail(realm);
        // The stored detail is keyed by the article id that UuidExtractor derives from both the
        // detail id and the source url, not by detailId alone.
        UuidExtractor uuid = new UuidExtractor(detailId, sourceUrl);
        ArticleDetailEntity article = realm.where(ArticleDetailEntity.class)
                .equalTo(ID, uuid.getArticleId()).findFirst();

        // copyFromRealm returns a detached object, so subscribers can still use it after the Realm
        // instance is closed.
        return article == null ? Observable.empty() : Observable.just(realm.copyFromRealm(article));
    }


    /**
     * Unlike the other queries, this always emits exactly one value: true if a record with the
     * news item's hash exists, otherwise false.
     */
    private static Observable queryHasListenedTo(final NewsOfTheDay newsOfTheDay, Realm realm) {
        L.flow("HAS_LISTENED_TO", TAG_REALM);

        NewsListenedEntity articleListenedTo = realm.where(NewsListenedEntity.class)
                .equalTo("readNewsHash", NewsListenedEntity.generateHash(newsOfTheDay))
                .findFirst();

        return Observable.just(articleListenedTo != null);
    }

    /**
     * The list is stored under its query string as id, so nextQuery.getQuery() is used directly as
     * the key.
     */
    private Observable queryList(NextQuery nextQuery, Realm realm) {
        L.flow("LIST", TAG_REALM);
        SneakPeekListEntity sneakPeekListEntity = realm.where(SneakPeekListEntity.class)
                .equalTo(ID, nextQuery.getQuery())
                .findFirst();
        return sneakPeekListEntity == null ? Observable.empty() : Observable.just(sneakPeekListDomainMapper.map(sneakPeekListEntity));
    }

    private Observable queryMagazine(NextQuery nextQuery, Realm realm) {
        L.flow("MAGAZINE", TAG_REALM);
        nextQuery.toString();
        MagazineEntity magazineEntity = realm.where(MagazineEntity.class)
                .equalTo(ID, nextQuery.getQuery())
                .findFirst();
        return magazineEntity == null ? Observable.empty() : Observable.just(magazineDomainMapper.map(magazineEntity));
    }

    /**
     * Uses the same UuidExtractor key as queryDetail, so a detail and its related list share one
     * article id.
     */
    private static Observable queryRelated(String detailId, String sourceUrl, Realm realm) {
        UuidExtractor uuid = new UuidExtractor(detailId, sourceUrl);
        RelatedListEntity relatedListEntity = realm.where(RelatedListEntity.class)
                .equalTo(ID, uuid.getArticleId()).findFirst();

        return relatedListEntity == null ? Observable.empty() : Observable.just(realm.copyFromRealm(relatedListEntity));
    }

    /**
     * Emits the seconds since the store time that updateConfig stamped; completes empty if no
     * config with this id has been saved.
     */
    private static Observable queryTimeElapsedSinceLastConfigDownload(String id, Realm realm) {
        L.flow(TAG_CONFIG, TAG_REALM);
        ConfigEntity entity = realm.where(ConfigEntity.class)
                .equalTo(ID, id).findFirst();

        return entity == null ? Observable.empty() : Observable.just(StorageTiming.secondsElapsed(entity.getStoreTime()));
    }

    /**
     * Uses copyToRealm rather than copyToRealmOrUpdate, so each call tries to add a new record
     * keyed by the news hash.
     */
    private static void insertListenedTo(final NewsOfTheDay newsOfTheDay, Realm realm) {
        NewsListenedEntity newsListenedEntity = new NewsListenedEntity(NewsListenedEntity.generateHash(newsOfTheDay));
        realm.copyToRealm(newsListenedEntity);
    }

    /**
     * No filter: it takes the first stored news-of-the-day row, whichever that is.
     */
    private Observable queryNewsOfTheDay(Realm realm) {
        L.flow("NEWS_OF_THE_DAY", TAG_REALM);
        NewsOfTheDayEntity newsOfTheDayEntity = realm.where(NewsOfTheDayEntity.class)
                .findFirst();
        return newsOfTheDayEntity == null ? Observable.empty() : Observable.just(newsOfTheDayDomainMapper.map(newsOfTheDayEntity));
    }

    public Observable<RelatedListEntity> related(@NonNull String detailId, @NonNull String sourceUrl) {
        return RealmExecution.doReturnDeferred(realm -> queryRelated(detailId, sourceUrl, realm));
    }

    /**
     * The store time is set on the item before the write, so the elapsed-time query counts from
     * this save.
     */
    public void updateConfig(@NonNull final ConfigEntity item) {
        Preconditions.INSTANCE.notNull(item);
        item.getStoreTime();
        L.flow(TAG_CONFIG, TAG_REALM);

        item.setStoreTime(StorageTiming.currentTimeSeconds());
        RealmExecution.doExecute(realm -> {
            oldEntitiesRemover.tryRemoveOnFetchConfig(realm);
            realm.copyToRealmOrUpdate(item);
        });
    }

    public void updateList(@NonNull final SneakPeekListEntity item) {
        Preconditions.INSTANCE.notNull(item);
        L.flow("LIST", TAG_REALM);

        // Order matters here: old lists are pruned first, then the previous-page link is looked up
        // among what remains, and only then is the item saved.
        RealmExecution.doExecute(realm -> {
            oldEntitiesRemover.removeOldSneakPeekListsIfNecessary(item, realm);
            setPreviousQueryEntity(item, realm);
            realm.copyToRealmOrUpdate(item);
        });
    }

    public void updateMagazine(@NonNull final MagazineEntity item) {
        Preconditions.INSTANCE.notNull(item);
        L.flow("MAGAZINE", TAG_REALM);

        RealmExecution.doExecute(realm -> {
            oldEntitiesRemover.tryRemoveOnFetchMagazine(realm);
            realm.copyToRealmOrUpdate(item);
        });
    }

    /**
     * Detail gets a fresh store time on each save; article id, related and news-of-the-day writes
     * below store no time.
     */
    public void updateDetails(@NonNull final ArticleDetailEntity item) {
        Preconditions.INSTANCE.notNull(item);
        L.flow("DETAIL", TAG_REALM);

        item.setStoreTime(StorageTiming.currentTimeSeconds());
        RealmExecution.doExecute(realm -> realm.copyToRealmOrUpdate(item));
    }

    public void updateArticleId(@NonNull final ArticleIdEntity item) {
        Preconditions.INSTANCE.notNull(item);

        RealmExecution.doExecute(realm -> realm.copyToRealmOrUpdate(item));
    }

    public void updateRelated(@NonNull final RelatedListEntity item) {
        Preconditions.INSTANCE.notNull(item);
        L.flow("RELATED", TAG_REALM);

        RealmExecution.doExecute(realm -> realm.copyToRealmOrUpdate(item));
    }

    public void updateNewsOfTheDay(@NonNull final NewsOfTheDayEntity newsOfTheDay) {
        Preconditions.INSTANCE.notNull(newsOfTheDay);
        L.flow("NEWS_OF_THE_DAY", TAG_REALM);

        RealmExecution.doExecute(realm -> realm.copyToRealmOrUpdate(newsOfTheDay));
    }

    @NonNull
    public Observable<SneakPeekList> list(@NonNull NextQuery nextQuery) {
        Preconditions.INSTANCE.notNull(nextQuery);
        return RealmExecution.doReturnDeferred(realm -> queryList(nextQuery, realm));
    }


    @NonNull
    public Observable<NewsOfTheDay> newsOfTheDay() {
        return RealmExecution.doReturnDeferred(realm -> queryNewsOfTheDay(realm));
    }

    @NonNull
    public Observable<Magazine> magazine(NextQuery magazineId) {
        Preconditions.INSTANCE.notNull(magazineId);
        return RealmExecution.doReturnDeferred(realm -> queryMagazine(magazineId, realm));
    }

    @NonNull
    public Observable<ArticleDetailEntity> detail(@NonNull String uuid, @NonNull String sourceBaseUrl) {
        return RealmExecution.doReturnDeferred(realm -> queryDetail(uuid, sourceBaseUrl, realm));
    }

    @NonNull
    public Observable<String> articleId(@NonNull String link) {
        return RealmExecution.doReturnDeferred(realm -> queryArticleId(link, realm));
    }

    @NonNull
    public Observable<Config> config(@NonNull String id) {
        Preconditions.INSTANCE.notNull(id);
        return RealmExecution.doReturnDeferred(realm -> queryConfig(id, realm));
    }

    public Observable<Integer> timeElapsedSinceLastConfigDownload(String id) {
        Preconditions.INSTANCE.notNull(id);
        return RealmExecution.doReturnDeferred(realm -> queryTimeElapsedSinceLastConfigDownload(id, realm));
    }

    public Observable<Boolean> hasListenedTo(final NewsOfTheDay newsOfTheDay) {
        return RealmExecution.doReturnDeferred(realm -> queryHasListenedTo(newsOfTheDay, realm));
    }

    /**
     * The write happens only on subscription, and again on every subscription. With false, the
     * exception is thrown inside defer, so it reaches the subscriber as onError instead of being
     * thrown at call time.
     */
    public Observable<Unit> setHasListenedTo(final NewsOfTheDay newsOfTheDay, boolean listenedTo) {
        return Observable.defer(() -> {
            if(listenedTo) {
                RealmExecution.doExecute(realm -> insertListenedTo(newsOfTheDay, realm));
            } else {
                throw new UnsupportedOperationException("removing is not supported");
            }
            return Observable.just(Unit.UNIT);
        });
    }

    /**
     * Matches the exact location string built from the coordinates, so a region is found only when
     * a row was stored with the identical string.
     */
    @NonNull
    public Observable<Region> regionBasedOnLocation(float lat, float lng) {
        return RealmExecution.doReturnDeferred(realm -> {
            RegionEntity entity = realm.where(RegionEntity.class)
                    .equalTo("location", RegionEntity.createLocationString(lat, lng))
                    .findFirst();
            return entity == null ? Observable.empty() : Observable.just(regionDomainMapper.map(entity));
        });
    }
}
