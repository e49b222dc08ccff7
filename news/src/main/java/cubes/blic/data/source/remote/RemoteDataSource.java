/*
 * Fetches news data through the Retrofit NewsApi and reports each result to a per-request listener
 * as onSuccess or onFail. Every network call is enqueued; a non-2xx reply, a missing body or a
 * transport failure ends in onFail, and most list calls also fail on an empty item list. Paged
 * lists turn a page number into an offset with calculateOffset, request PageLimit items and wrap
 * them with prepareData, which derives has_more_pages from the item count. Only the configuration
 * is cached, in memory, after its first successful load.
 */
package cubes.blic.data.source.remote;

import android.net.Uri;

import cubes.blic.common.tools.Tools;
import cubes.blic.data.source.remote.networking.NewsApi;
import cubes.blic.data.source.remote.networking.model.NewsDetailsApi;
import cubes.blic.data.source.remote.networking.model.NewsListItemApi;
import cubes.blic.data.source.remote.networking.response.ResponseCategoryNews;
import cubes.blic.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.blic.data.source.remote.networking.response.ResponseConfiguration;
import cubes.blic.data.source.remote.networking.response.ResponseHomeNews;
import cubes.blic.data.source.remote.networking.response.ResponseNewsList;
import cubes.blic.data.source.remote.networking.response.ResponseRelatedNews;
import cubes.blic.response.AdApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemoteDataSource {

    /**
     * Holds the first configuration with status 1 for the life of this object; it never expires,
     * and calls made before that first response arrives each start their own request.
     */
    private ResponseConfiguration mConfiguration;
    private final NewsApi mNewsApi;
    /**
     * Page size sent as the limit of every paged request, and the count prepareData compares
     * against to decide whether more pages exist.
     */
    public static final int PageLimit = 20;

    public RemoteDataSource(NewsApi newsApi) {
        mNewsApi = newsApi;
    }

    public void getConfiguration(GetConfigurationListener listener) {

        // A cached configuration is delivered synchronously, before this method returns, whereas a
        // network load reports later from the Retrofit callback.
        if (mConfiguration != null) {
            listener.onSuccess(mConfiguration);
            return;
        }
        mNewsApi.getConfiguration().enqueue(new Callback<ResponseConfiguration>() {
            @Override
            public void onResponse(Call<ResponseConfiguration> call, Response<ResponseConfiguration> response) {
                // On Android, Retrofit runs these callbacks on the main thread.
                if (response.isSuccessful()) {
                    final ResponseConfiguration body = response.body();
                    // A 2xx reply still fails when the body is missing or its status is anything
                    // other than 1, and such a reply is not cached.
                    if (body == null || body.status != 1) {
                        listener.onFail();
                    } else {
                        mConfiguration = body;
                        listener.onSuccess(body);
                    }
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseConfiguration> call, Throwable t) {
                // The listener is told first; the stack trace and message are only logged
                // afterwards, and the cause is not passed on.
                listener.onFail();
                t.printStackTrace();
                Tools.log(t.getMessage());
            }
        });
    }

    public void getCategoryNewsList(String link, String language, int page, GetCategoryNewsListener listener) {

        // Page 3 gives offset 40, so the request asks for 20 items starting after the first 40.
        final int offset = calculateOffset(page);
        mNewsApi.getNewsCategoryList(link, language, PageLimit, offset).enqueue(new Callback<ResponseCategoryNews>() {
            @Override
            public void onResponse(Call<ResponseCategoryNews> call, Response<ResponseCategoryNews> response) {

                if (response.isSuccessful()) {
                    final ResponseCategoryNews responseCategoryNews = response.body();
                    if (responseCategoryNews != null) {
                        final List<NewsListItemApi> news = responseCategoryNews.items;
                        final List<AdApi> ads = responseCategoryNews.advertisement;
                        // An empty or missing item list is reported as onFail, so the listener
                        // cannot tell the end of the list apart from an error.
                        if (news != null && !news.isEmpty()) {
                            final ResponseCategoryNewsList.Data data = prepareData(news, page);
                            // prepareData sets only news and pagination, so the ads from the same
                            // response are attached here.
                            data.ads = ads;
                            listener.onSuccess(data);
                        } else {
                            listener.onFail();
                        }
                    } else {
                        listener.onFail();
                    }
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseCategoryNews> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                Tools.log(t.getMessage());
            }
        });
    }

    /**
     * Wraps one page of items with its pagination: the page number passed in and whether another
     * page is expected.
     */
    private ResponseCategoryNewsList.Data prepareData(List<NewsListItemApi> news, int currentPage) {
        final ResponseCategoryNewsList.Data data = new ResponseCategoryNewsList.Data();
        data.news = news;
        data.pagination = new ResponseCategoryNewsList.Pagination();
        data.pagination.current_page = currentPage;
        // Only a full page implies more: 20 items gives true, 7 gives false, and a last page of
        // exactly 20 gives true, so the next request comes back empty.
        data.pagination.has_more_pages = news.size() >= PageLimit;
        return data;
    }

    /**
     * Looks up an article by id and slug; the NewsApi call takes slug before language, so the
     * argument order differs from this method's parameters.
     */
    public void getNewsDetails(String id, String language, String slug, boolean preview, boolean ads, GetNewsDetailsListener listener) {
        mNewsApi.getNewsDetails(id, slug, language, preview, ads).enqueue(new Callback<NewsDetailsApi>() {
            @Override
            public void onResponse(Call<NewsDetailsApi> call, Response<NewsDetailsApi> response) {
                if (response.isSuccessful()) {
                    final NewsDetailsApi news = response.body();
                    // A 2xx reply without a body counts as failure.
                    if (news != null) {
                        listener.onSuccess(news);
                    } else {
                        listener.onFail();
                    }
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<NewsDetailsApi> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                Tools.log(t.getMessage());
            }
        });
    }

    /**
     * Same result handling as the id variant, but the article is addressed by a single link.
     */
    public void getNewsDetails(String link, boolean preview, boolean ads, GetNewsDetailsListener listener) {
        mNewsApi.getNewsDetails(link, preview, ads).enqueue(new Callback<NewsDetailsApi>() {
            @Override
            public void onResponse(Call<NewsDetailsApi> call, Response<NewsDetailsApi> response) {
                if (response.isSuccessful()) {
                    final NewsDetailsApi news = response.body();
                    if (news != null) {
                        listener.onSuccess(news);
                    } else {
                        listener.onFail();
                    }
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<NewsDetailsApi> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                Tools.log(t.getMessage());
            }
        });
    }

    /**
     * Paged like category lists, but no ads are set, so data.ads stays at whatever Data defaults
     * to.
     */
    public void getTagNewsList(String tag, String language, int page, GetCategoryNewsListener listener) {
        final int offset = calculateOffset(page);
        mNewsApi.getTagNewsList(tag, language, PageLimit, offset).enqueue(new Callback<ResponseNewsList>() {
            @Override
            public void onResponse(Call<ResponseNewsList> call, Response<ResponseNewsList> response) {
                if (response.isSuccessful()) {
                    final ResponseNewsList news = response.body();
                    if (news != null) {
                        // ResponseNewsList is itself the item list, so it goes to prepareData
                        // directly; an empty list is a failure here.
                        if (!news.isEmpty()) {
                            listener.onSuccess(prepareData(news, page));
                        } else {
                            listener.onFail();
                        }
                    } else {
                        listener.onFail();
                    }
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseNewsList> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                Tools.log(t.getMessage());
            }
        });
    }

    /**
     * Loads the unpaged home page and hands its sections and ads to the listener separately.
     */
    public void getHomePage(String language, GetHomeNewsListener listener) {
        mNewsApi.getHomeNews(language).enqueue(new Callback<ResponseHomeNews>() {
            @Override
            public void onResponse(Call<ResponseHomeNews> call, Response<ResponseHomeNews> response) {
                if (response.isSuccessful()) {
                    final ResponseHomeNews responseHomeNews = response.body();
                    if (responseHomeNews != null) {
                        // Only a null body fails here; empty or null sections and ads reach
                        // onSuccess as they arrived.
                        listener.onSuccess(responseHomeNews.sections, responseHomeNews.advertisement);
                    } else {
                        listener.onFail();
                    }
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseHomeNews> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                Tools.log(t.getMessage());
            }
        });
    }

    /**
     * Recommended, most-read and read-more share the same rule: success needs a body with at least
     * one item.
     */
    public void getRecommended(String namespaceId, GetRelatedNewsListener listener) {
        mNewsApi.getRecommended(namespaceId).enqueue(new Callback<ResponseRelatedNews>() {
            @Override
            public void onResponse(Call<ResponseRelatedNews> call, Response<ResponseRelatedNews> response) {
                if (response.isSuccessful()) {
                    final ResponseRelatedNews responseRecommended = response.body();
                    if (responseRecommended != null && responseRecommended.items != null && !responseRecommended.items.isEmpty()) {
                        listener.onSuccess(responseRecommended);
                    } else {
                        listener.onFail();
                    }
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseRelatedNews> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                Tools.log(t.getMessage());
            }
        });
    }

    public void getMostRead(String language, GetRelatedNewsListener listener) {
        mNewsApi.getMostRead(language).enqueue(new Callback<ResponseRelatedNews>() {
            @Override
            public void onResponse(Call<ResponseRelatedNews> call, Response<ResponseRelatedNews> response) {
                if (response.isSuccessful()) {
                    final ResponseRelatedNews responseRecommended = response.body();
                    if (responseRecommended != null && responseRecommended.items != null && !responseRecommended.items.isEmpty()) {
                        listener.onSuccess(responseRecommended);
                    } else {
                        listener.onFail();
                    }
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseRelatedNews> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                Tools.log(t.getMessage());
            }
        });
    }

    public void getReadMore(String newsId, String language, String catId, GetRelatedNewsListener listener) {
        // NewsApi takes category, language and news id in that order, which is not the order of
        // this method's parameters.
        mNewsApi.getReadMore(catId, language, newsId).enqueue(new Callback<ResponseRelatedNews>() {
            @Override
            public void onResponse(Call<ResponseRelatedNews> call, Response<ResponseRelatedNews> response) {
                if (response.isSuccessful()) {
                    final ResponseRelatedNews responseRecommended = response.body();
                    if (responseRecommended != null && responseRecommended.items != null && !responseRecommended.items.isEmpty()) {
                        listener.onSuccess(responseRecommended);
                    } else {
                        listener.onFail();
                    }
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseRelatedNews> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                Tools.log(t.getMessage());
            }
        });
    }

    /**
     * Searches by phrase without a language parameter, paged the same way as tag lists.
     */
    public void getSearchResultsNewsList(String search, int page, GetCategoryNewsListener listener) {
        final int offset = calculateOffset(page);
        // The phrase parameter is declared encoded, so it is percent-encoded here.
        mNewsApi.getSearchResultsNewsList(Uri.encode(search), PageLimit, offset).enqueue(new Callback<ResponseNewsList>() {
            @Override
            public void onResponse(Call<ResponseNewsList> call, Response<ResponseNewsList> response) {
                if (response.isSuccessful()) {
                    final ResponseNewsList news = response.body();
                    if (news != null) {
                        // An empty result is still a success here, with has_more_pages false.
                        listener.onSuccess(prepareData(news, page));
                    } else {
                        listener.onFail();
                    }
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseNewsList> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                Tools.log(t.getMessage());
            }
        });
    }

    /**
     * Turns a 1-based page number into the index of its first item for the limit/offset API.
     */
    private int calculateOffset(int currentPage) {
        // Page 0 is accepted as another name for the first page.
        if (currentPage == 0 || currentPage == 1) {
            return 0;
        }

        /* for default page size - 20
        *  calculation => (page - 1) * 20 => e.g. for page 2 => (2 - 1) * 20 => 20 will be offset
        *                              offset:0   offset:20    offset:40       offset:60 */
        return (currentPage - 1) * PageLimit;
    }


    // public interfaces:
    public interface GetRelatedNewsListener {

        /**
         * Receives the whole response, only when its items list is non-empty.
         */
        void onSuccess(ResponseRelatedNews responseRecommended);

        /**
         * Called with no cause for an HTTP error, a missing body, an empty item list or a network
         * failure.
         */
        void onFail();
    }

    public interface GetNewsDetailsListener {

        /**
         * Receives the parsed article body, never null.
         */
        void onSuccess(NewsDetailsApi news);

        void onFail();
    }

    public interface GetCategoryNewsListener {

        /**
         * Receives one page of items with pagination; ads are set only for category lists.
         */
        void onSuccess(ResponseCategoryNewsList.Data news);

        void onFail();
    }

    public interface GetHomeNewsListener {

        /**
         * Receives the home sections and ads as sent by the server, possibly null.
         */
        void onSuccess(List<ResponseHomeNews.SectionApi> sections, List<AdApi> ads);

        void onFail();
    }

    public interface GetConfigurationListener {

        /**
         * Receives either the cached configuration or a freshly loaded one with status 1.
         */
        void onSuccess(ResponseConfiguration configuration);

        /**
         * Not called when a cached configuration exists; otherwise fires for HTTP errors, a
         * missing body, a status other than 1 or a network failure.
         */
        void onFail();
    }
}
