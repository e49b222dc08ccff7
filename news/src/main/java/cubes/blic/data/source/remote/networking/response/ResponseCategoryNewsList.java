/*
 * Category news wrapped in a data object that carries ads, news and a pagination block, with
 * status and message inherited from BaseResponse.
 */
package cubes.blic.data.source.remote.networking.response;

import cubes.blic.data.source.remote.networking.model.NewsListItemApi;
import cubes.blic.response.AdApi;

import java.util.List;

public class ResponseCategoryNewsList extends BaseResponse {

    public Data data;

    public static class Data {
        public List<AdApi> ads;

        public List<NewsListItemApi> news;

        public Pagination pagination;
    }

    /**
     * Fields use snake_case names so that they match the JSON keys without annotations, and
     * has_more_pages tells whether another page exists.
     */
    public static class Pagination {
        public int count;
        public int current_page;
        public boolean has_more_pages;
        public int last_page;
        public int per_page;
        public int total;
    }
}
