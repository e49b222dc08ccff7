/*
 * Three Retrofit calls post to the same session path and differ only in the JSON-RPC body and the
 * result type, so the server tells them apart by the method name in the body. Each sends the given
 * auth string as the Authorization header unchanged, so any scheme prefix must already be part of
 * it.
 */
package pl.lordator.android.lib.onetkonto.network

import io.reactivex.Observable
import pl.lordator.android.lib.onetkonto.network.request.LogoutRequest
import pl.lordator.android.lib.onetkonto.network.request.ProfileRequest
import pl.lordator.android.lib.onetkonto.network.request.SessionRequest
import pl.lordator.android.lib.onetkonto.network.response.ProfileResult
import pl.lordator.android.lib.onetkonto.network.response.RpcResponse
import pl.lordator.android.lib.onetkonto.network.response.TokenResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SessionApi {
    @POST("session")
    fun session(@Header("Authorization") auth: String, @Body request: SessionRequest): Observable<RpcResponse<TokenResult>>

    @POST("session")
    fun profile(@Header("Authorization") auth: String, @Body request: ProfileRequest): Observable<RpcResponse<ProfileResult>>

    @POST("session")
    fun logout(@Header("Authorization") auth: String, @Body request: LogoutRequest): Observable<RpcResponse<Boolean>>
}
