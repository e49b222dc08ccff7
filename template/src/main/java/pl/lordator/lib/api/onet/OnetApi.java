/*
 * Retrofit interface for the content API; its relative paths resolve against the base URL that
 * OnetApiModule takes from OnetApiConfig. Every call sends appPlatform, appName and appVersion as
 * query parameters, and all calls except config and location also send a body parameter holding
 * the request. Body values go through the converters of the Retrofit built in OnetApiModule, which
 * include a JsonRpcConverterFactory backed by a Moshi serializer. With encoded = true, Retrofit
 * inserts that text without percent-encoding it. Replies arrive as RxJava Observables.
 */
package pl.lordator.lib.api.onet;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcRequest;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcResponse;
import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;
import pl.lordator.lib.api.onet.request.DetailMetaRequest;
import pl.lordator.lib.api.onet.request.DetailsRequest;
import pl.lordator.lib.api.onet.request.NewsOfTheDayRequest;
import pl.lordator.lib.api.onet.request.SuggestedRequest;
import pl.lordator.lib.api.onet.response.ConfigResult;
import pl.lordator.lib.api.onet.response.DetailResult;
import pl.lordator.lib.api.onet.response.ListResult;
import pl.lordator.lib.api.onet.response.LocationResult;
import pl.lordator.lib.api.onet.response.MagazineResult;
import pl.lordator.lib.api.onet.response.NewsOfTheDayResult;
import pl.lordator.lib.api.onet.response.SuggestedResult;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface OnetApi {

    /**
     * Default base URL: OnetApiConfig.url starts with this value, and OnetApiModule passes
     * config.getUrl() to Retrofit.
     */
    String ONET_API_URL = "https://api.newsapp.example";
    String ONET_HEADER = "x-onet-app: newsapp.android.mobile-apps.example";

    /**
     * JSON-RPC method names carried inside the request rather than in the path. The exception is
     * METHOD_SEARCH_BY_TAXONOMY, which listByTaxonomy uses as its URL path.
     */
    String METHOD_GET_DETAIL = "getDetail";
    String METHOD_GET_MAGAZINE_LIST = "getMagazine";
    String METHOD_GET_NEWS_OF_THE_DAY = "getNewsOfTheDay";
    String METHOD_GET_SUGGESTED_LIST = "getSuggestedList";
    String METHOD_GET_PREDEFINED_LIST = "getPredefinedList";
    String METHOD_GET_LIST = "getList";
    String METHOD_GET_LOCATION = "getLocation";
    String METHOD_SEARCH = "search";
    String METHOD_SEARCH_BY_TAXONOMY = "searchByTaxonomy";
    String METHOD_GET_ARTICLE_META_BY_URL = "getArticleByUrl";

    /**
     * Relative URL paths with no leading slash, so they are appended to the base URL.
     */
    String GET_CONTENT = "getContent";
    String GET_APP_CONFIG = "getAppConfig";
    String SEARCH = "search";

    String APP_PLATFORM = "appPlatform";
    String APP_NAME = "appName";
    String APP_VERSION = "appVersion";
    String BODY = "body";

    /**
     * JSON-RPC id used by the annotated requests and by every envelope built in Factory.createRpc.
     */
    String ID = "example";

    /**
     * detail, detailMetaByUrl, newsOfTheDay and suggestedList give the method and id in the
     * annotation, so the caller passes only the request object.
     */
    @GET(GET_CONTENT)
    @JsonRpcResponse
    @Headers(ONET_HEADER)
    @NonNull
    Observable<DetailResult> detail(
        @Query(APP_PLATFORM) @NonNull String appPlatform,
        @Query(APP_NAME) @NonNull String appName,
        @Query(APP_VERSION) @NonNull String appVersion,
        @JsonRpcRequest(method = METHOD_GET_DETAIL, id = ID) @Query(value = BODY, encoded = true) @NonNull DetailsRequest request
    );

    /**
     * Unlike detail, this reply is read as a list of DetailMetaResult.
     */
    @GET(GET_CONTENT)
    @JsonRpcResponse
    @Headers(ONET_HEADER)
    @NonNull
    Observable<List<DetailMetaResult>> detailMetaByUrl(
            @Query(APP_PLATFORM) @NonNull String appPlatform,
            @Query(APP_NAME) @NonNull String appName,
            @Query(APP_VERSION) @NonNull String appVersion,
            @JsonRpcRequest(method = METHOD_GET_ARTICLE_META_BY_URL, id = ID) @Query(value = BODY, encoded = true) @NonNull DetailMetaRequest request
    );

    /**
     * list and magazineList take an already built JsonRpcRequestBody and name no method or id. The
     * caller picks the method, for example Factory.createRpc(METHOD_GET_LIST, params) or
     * createRpc(METHOD_GET_MAGAZINE_LIST, params).
     */
    @GET(GET_CONTENT)
    @JsonRpcResponse
    @Headers(ONET_HEADER)
    @NonNull
    Observable<ListResult> list(
        @Query(APP_PLATFORM) @NonNull String appPlatform,
        @Query(APP_NAME) @NonNull String appName,
        @Query(APP_VERSION) @NonNull String appVersion,
        @JsonRpcRequest @Query(value = BODY, encoded = true) @NonNull JsonRpcRequestBody request
    );

    @GET(METHOD_SEARCH_BY_TAXONOMY)
    @JsonRpcResponse
    @Headers(ONET_HEADER)
    @NonNull
    Observable<ListResult> listByTaxonomy(
            @Query(APP_PLATFORM) @NonNull String appPlatform,
            @Query(APP_NAME) @NonNull String appName,
            @Query(APP_VERSION) @NonNull String appVersion,
            @Query(value = BODY, encoded = true) @NonNull String body
    );

    @GET(GET_CONTENT)
    @JsonRpcResponse
    @Headers(ONET_HEADER)
    @NonNull
    Observable<MagazineResult> magazineList(
        @Query(APP_PLATFORM) @NonNull String appPlatform,
        @Query(APP_NAME) @NonNull String appName,
        @Query(APP_VERSION) @NonNull String appVersion,
        @JsonRpcRequest @Query(value = BODY, encoded = true) @NonNull JsonRpcRequestBody request
    );

    @GET(GET_CONTENT)
    @JsonRpcResponse
    @Headers(ONET_HEADER)
    @NonNull
    Observable<NewsOfTheDayResult> newsOfTheDay(
        @Query(APP_PLATFORM) @NonNull String appPlatform,
        @Query(APP_NAME) @NonNull String appName,
        @Query(APP_VERSION) @NonNull String appVersion,
        @JsonRpcRequest(method = METHOD_GET_NEWS_OF_THE_DAY, id = ID) @Query(value = BODY, encoded = true) @NonNull NewsOfTheDayRequest request
    );

    @GET(SEARCH)
    @JsonRpcResponse
    @Headers(ONET_HEADER)
    @NonNull
    Observable<ListResult> search(
            @Query(APP_PLATFORM) @NonNull String appPlatform,
            @Query(APP_NAME) @NonNull String appName,
            @Query(APP_VERSION) @NonNull String appVersion,
            @Query(value = BODY, encoded = true) @NonNull String body
    );

    @GET(GET_CONTENT)
    @JsonRpcResponse
    @Headers(ONET_HEADER)
    @NonNull
    Observable<List<SuggestedResult>> suggestedList(
        @Query(APP_PLATFORM) @NonNull String appPlatform,
        @Query(APP_NAME) @NonNull String appName,
        @Query(APP_VERSION) @NonNull String appVersion,
        @JsonRpcRequest(method = METHOD_GET_SUGGESTED_LIST, id = ID) @Query(value = BODY, encoded = true) @NonNull SuggestedRequest request
    );

    @GET(GET_APP_CONFIG)
    @Headers(ONET_HEADER)
    @NonNull
    Observable<ConfigResult> config(
        @Query(APP_PLATFORM) @NonNull String appPlatform,
        @Query(APP_NAME) @NonNull String appName,
        @Query(APP_VERSION) @NonNull String appVersion
    );

    /**
     * The path is written inline rather than as a constant. latitude and longitude are sent as
     * query values converted from float, and there is no body parameter.
     */
    @GET("getCountryRegion")
    @JsonRpcResponse
    @Headers(ONET_HEADER)
    @NonNull
    Observable<LocationResult> location(
            @Query(APP_PLATFORM) @NonNull String appPlatform,
            @Query(APP_NAME) @NonNull String appName,
            @Query(APP_VERSION) @NonNull String appVersion,
            @Query("latitude") @NonNull float latitude,
            @Query("longitude") @NonNull float longitude
    );

    /**
     * Holder for the static helper; the private constructor keeps it from being instantiated.
     */
    class Factory {
        private Factory() {
        }

        /**
         * Builds the envelope for list and magazineList, with id always ID. For example,
         * createRpc("getList", params) gives id "example", method "getList" and the given params.
         */
        public static JsonRpcRequestBody createRpc(String method, Object params) {
            return JsonRpcRequestBody.builder()
                    .id(ID)
                    .method(method)
                    .params(params)
                    .build();
        }
    }

}
