/*
 * Retrofit interface for the media service: formats POSTs a MediaFormatRequest as the body of a
 * JSON-RPC call with method get_asset_detail and id ID. It sends OnetApi's app header and returns
 * the reply as an RxJava Observable of MediaFormatResult.
 */
package pl.lordator.lib.api.onet;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcRequest;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcResponse;
import pl.lordator.lib.api.onet.request.MediaFormatRequest;
import pl.lordator.lib.api.onet.response.audiovideo.MediaFormatResult;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface AudioVideoApi {

    String ID = "news mobile";
    String AUDIO_VIDEO_API_URL = "http://media.newsapp.example/";
    String METHOD_GET_FORMATS = "get_asset_detail";

    @JsonRpcResponse
    @NonNull
    @Headers(OnetApi.ONET_HEADER)
    @POST("/")
    Observable<MediaFormatResult> formats(@JsonRpcRequest(id = ID, method = AudioVideoApi.METHOD_GET_FORMATS) @Body @NonNull MediaFormatRequest request);

}
