/*
 * Declares the Retrofit endpoints for the news backend. A Retrofit instance builds the
 * implementation, and each method returns an unexecuted Call whose JSON body is mapped onto the
 * response and model classes of this package. Relative paths resolve against the base URL that the
 * Retrofit instance was built with. Most content endpoints take a namespaceId path segment
 * alongside the item's own identifiers.
 */
package cubes.blic.data.source.remote.networking;

import cubes.blic.data.source.remote.networking.model.NewsDetailsApi;
import cubes.blic.data.source.remote.networking.response.ResponseCategoryNews;
import cubes.blic.data.source.remote.networking.response.ResponseConfiguration;
import cubes.blic.data.source.remote.networking.response.ResponseHomeNews;
import cubes.blic.data.source.remote.networking.response.ResponseNewsList;
import cubes.blic.data.source.remote.networking.response.ResponseRelatedNews;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NewsApi {

    /**
     * limit and offset are sent as query parameters for paging, e.g. limit 20 with offset 40
     * produces ?limit=20&offset=40 after the category path.
     */
    @GET("category/{id}/{namespaceId}")
    Call<ResponseCategoryNews> getNewsCategoryList(@Path("id") String id, @Path("namespaceId") String namespaceId,
                                                   @Query("limit") int limit, @Query("offset") int offset);

    @GET
    Call<NewsDetailsApi> getNewsDetails(@Url String url,
                                        @Query("isUserLoggedIn") boolean isUserLoggedIn,
                                        @Query("isUserProfileComplete") boolean isUserProfileComplete);

    @GET("single/{id}/{type}/{namespaceId}")
    Call<NewsDetailsApi> getNewsDetails(@Path("id") String id,
                                        @Path("type") String articleType,
                                        @Path("namespaceId") String namespaceId,
                                        @Query("isUserLoggedIn") boolean isUserLoggedIn,
                                        @Query("isUserProfileComplete") boolean isUserProfileComplete);

    @GET("configuration")
    Call<ResponseConfiguration> getConfiguration();

    @GET("homepage/{namespaceId}")
    Call<ResponseHomeNews> getHomeNews(@Path("namespaceId") String namespace);

    @GET("picked-for-you/{namespaceId}")
    Call<ResponseRelatedNews> getRecommended(@Path("namespaceId") String namespace);

    @GET("read-more/{categoryId}/{namespaceId}/{articleId}")
    Call<ResponseRelatedNews> getReadMore(@Path("categoryId") String categoryId,
                                          @Path("namespaceId") String namespace,
                                          @Path("articleId") String articleId);

    @GET("most-read/{namespaceId}")
    Call<ResponseRelatedNews> getMostRead(@Path("namespaceId") String namespace);

    /**
     * encoded = true sends phrase as given, without Retrofit's own URL encoding, so the caller
     * must already have encoded spaces and special characters.
     */
    @GET("search")
    Call<ResponseNewsList> getSearchResultsNewsList(@Query(value = "phrase", encoded = true) String phrase,
                                                    @Query("limit") int limit, @Query("offset") int offset);

    @GET("tag/{id}/{namespaceId}")
    Call<ResponseNewsList> getTagNewsList(@Path("id") String id, @Path("namespaceId") String namespaceId,
                                          @Query("limit") int limit, @Query("offset") int offset);
}
