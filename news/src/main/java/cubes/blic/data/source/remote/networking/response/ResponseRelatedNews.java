/*
 * Shared body of the recommended, read-more and most-read endpoints: a title with its display
 * flag, and the item list.
 */
package cubes.blic.data.source.remote.networking.response;

import cubes.blic.data.source.remote.networking.model.NewsListItemApi;

import java.util.List;

public class ResponseRelatedNews extends BaseResponse {
    public boolean displayTitle;
    public String title;
    public List<NewsListItemApi> items;
}
