/*
 * Extends ArrayList so Gson can read a bare JSON array of list items directly, with no status or
 * message wrapper.
 */
package cubes.blic.data.source.remote.networking.response;

import cubes.blic.data.source.remote.networking.model.NewsListItemApi;

import java.util.ArrayList;

public class ResponseNewsList extends ArrayList<NewsListItemApi> {
}
