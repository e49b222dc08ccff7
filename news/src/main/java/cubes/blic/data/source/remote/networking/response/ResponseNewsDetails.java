/*
 * Wraps an article details model under data, next to the inherited status and message.
 */
package cubes.blic.data.source.remote.networking.response;

import cubes.blic.data.source.remote.networking.model.NewsDetailsApi;

public class ResponseNewsDetails extends BaseResponse {

    public NewsDetailsApi data;
}
