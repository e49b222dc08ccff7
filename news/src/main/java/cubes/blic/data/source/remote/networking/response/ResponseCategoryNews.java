/*
 * Body of the category endpoint: the page's news items plus a list of ad slots, with status and
 * message inherited from BaseResponse.
 */
package cubes.blic.data.source.remote.networking.response;

import cubes.blic.data.source.remote.networking.model.NewsListItemApi;
import cubes.blic.response.AdApi;

import java.util.List;

public class ResponseCategoryNews extends BaseResponse {

    public List<AdApi> advertisement;

    public List<NewsListItemApi> items;
}
