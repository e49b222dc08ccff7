/*
 * Wraps the remote Onet API so that every call sends the app platform, name and version taken from
 * the injected config, then returns the API's Observable either unchanged or reshaped. Query
 * objects are either turned into an RPC payload or serialized to JSON with Moshi and URL-encoded
 * before sending. The news-of-the-day and location calls pass each response through a mapper to an
 * entity, save that entity in the permanent store, and then map it on to the domain model. Moshi
 * is field-injected after construction, so the JSON-based calls need it set before they run.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.Moshi;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.lordator.lib.api.onet.request.DetailMetaRequest;
import pl.lordator.lib.api.onet.request.DetailsRequest;
import pl.lordator.lib.api.onet.request.NewsOfTheDayRequest;
import pl.lordator.lib.api.onet.request.SuggestedRequest;
import pl.lordator.lib.api.onet.response.ConfigResult;
import pl.lordator.lib.api.onet.response.DetailResult;
import pl.lordator.lib.api.onet.response.ListResult;
import pl.lordator.lib.api.onet.response.MagazineResult;
import pl.lordator.lib.api.onet.response.SuggestedResult;
import pl.lordator.lib.api.onet.response.base.Query;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;
import pl.lordator.lib.api.onet.response.search.SearchQuery;
import pl.lordator.lib.api.onet.response.tag.TagQuery;

import rx.Observable;

@Singleton
public class CloudOnetDataStore {

  /**
   * Log tag that config, list, listByTaxonomy and search pass to L.flow.
   */
  private final String TAG = "CLOUD";

  @NonNull private final OnetApi api;
  /**
   * Set only after the constructor has run, so listByTaxonomy and search throw a
   * NullPointerException if called before injection.
   */
  @Inject public Moshi moshi;
  private OnetApiConfig apiConfig;
  @NonNull private PermanentStore permanentStore;
  @NonNull private NewsOfTheDayMapper newsOfTheDayMapper;
  @NonNull private RegionMapper regionMapper;

  /**
   * Only stores its arguments; Moshi is not among them and is filled in separately.
   */
  @Inject public CloudOnetDataStore(@NonNull OnetApi api, @NonNull OnetApiConfig apiConfig,
      @NonNull PermanentStore permanentStore, @NonNull NewsOfTheDayMapper newsOfTheDayMapper,
      @NonNull RegionMapper regionMapper) {
    Preconditions preconditions = Preconditions.INSTANCE;
    this.api = api;
    this.apiConfig = apiConfig;
    this.permanentStore = permanentStore;
    this.newsOfTheDayMapper = newsOfTheDayMapper;
    this.regionMapper = regionMapper;
  }

  @NonNull public Observable<ConfigResult> config() {
    // If L.flow returns null, requireNonNull throws before any request is built.
    Objects.requireNonNull(L.flow("CONFIG", TAG));
    return api.config(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion())
        .filter(CloudOnetDataStore::isConfigPresent);
  }

  /**
   * Used as the filter in config, so a null result becomes no item at all instead of a null
   * delivered to subscribers.
   */
  private static Boolean isConfigPresent(ConfigResult values) {
    return values != null;
  }

  @NonNull public Observable<DetailResult> detail(@NonNull String uuid, @NonNull String serviceUuid) {
    return api.detail(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
            DetailsRequest.builder().uuid(uuid).serviceUuid(serviceUuid).build());
  }

  @NonNull public Observable<List<DetailMetaResult>> detailMetaByUrl(
      @NonNull String url) {
    return api
        .detailMetaByUrl(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
            DetailMetaRequest.builder().url(url).build());
  }

  @NonNull public Observable<ListResult> list(@NonNull Query query) {
    Objects.requireNonNull(L.flow("LIST", TAG));
    // The payload is built from the query's method plus the query itself, unlike the taxonomy and
    // search calls, which send URL-encoded JSON.
    return api.list(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
            OnetApi.Factory.createRpc(query.getMethod(), query));
  }

  @NonNull public Observable<ListResult> listByTaxonomy(@NonNull TagQuery tagQuery) {
    Objects.requireNonNull(L.flow("LIST_TAXONOMY", TAG));
    // The TagQuery is turned into JSON by Moshi and then URL-encoded, so for example {"a":1} is
    // sent as %7B%22a%22%3A1%7D.
    return api.listByTaxonomy(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
            encode(moshi.adapter(TagQuery.class).toJson(tagQuery)));
  }

  @NonNull public Observable<MagazineResult> magazine(Query query) {
    return api.magazineList(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(), OnetApi.Factory.createRpc(query.getMethod(), query));
  }

  @NonNull public Observable<NewsOfTheDay> newsOfTheDay() {
    NewsOfTheDayRequest newsOfTheDayRequest = NewsOfTheDayRequest.builder().build();
    // Order matters: the entity is saved in the permanent store before the domain conversion, so
    // the store keeps the entity form while subscribers get the domain NewsOfTheDay; an API error
    // skips the save.
    return api.newsOfTheDay(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(), newsOfTheDayRequest)
            .map(newsOfTheDayMapper::toEntity)
            .doOnNext(permanentStore::updateNewsOfTheDay)
            .map(newsOfTheDayMapper::toDomain);
  }

  @NonNull public Observable<Region> regionBasedOnLocation(float latitude, float longitude) {
    // The same coordinates sent to the API are passed to storeRegion along with the entity, and
    // that save runs before each mapped Region reaches the subscriber.
    return api
            .location(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
                    latitude, longitude)
            .map(regionMapper::toEntity)
            .doOnNext(entity -> permanentStore.storeRegion(latitude, longitude, entity))
            .map(regionMapper::toDomain);
  }

  @NonNull public Observable<ListResult> search(@NonNull SearchQuery searchQuery) {
    // Same path as listByTaxonomy: Moshi JSON, then URL encoding through encode.
    Objects.requireNonNull(L.flow("SEARCH", TAG));
    return api.search(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
            encode(moshi.adapter(SearchQuery.class).toJson(searchQuery)));
  }

  @NonNull public Observable<List<SuggestedResult>> suggested(@NonNull String id,
                                                              @NonNull String serviceUuid) {
    // Convenience overload that sends no category by passing a null categoryId.
    return suggested(id, serviceUuid, null);
  }

  @NonNull public Observable<List<SuggestedResult>> suggested(@NonNull String id,
                                                              @NonNull String serviceUuid, @Nullable String categoryId) {
    return api.suggestedList(apiConfig.getAppPlatform(), apiConfig.getAppName(),
            apiConfig.getAppVersion(),
            SuggestedRequest.builder().serviceUuid(serviceUuid).categoryId(categoryId).id(id).build());
  }

  /**
   * The API takes the body already URL-encoded (encoded = true), so the JSON is encoded here.
   */
  private static String encode(String json) {
    try {
      // Every Java platform must support UTF-8, so the catch below is not expected to run; it
      // rethrows unchecked so callers need not handle the checked exception.
      return URLEncoder.encode(json, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }
}
