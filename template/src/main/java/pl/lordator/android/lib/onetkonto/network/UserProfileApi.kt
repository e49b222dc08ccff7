/*
 * Retrofit call that posts a generic JSON-RPC request to the profile path with the given
 * Authorization value. createRpc wraps any method name and params object into that RpcRequest.
 */
package pl.lordator.android.lib.onetkonto.network

import io.reactivex.Observable
import pl.lordator.android.lib.onetkonto.network.request.RpcRequest
import pl.lordator.android.lib.onetkonto.network.response.RpcResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UserProfileApi {
    @POST("profile")
    fun setAgreement(@Header("Authorization") auth: String, @Body request: RpcRequest): Observable<RpcResponse<Boolean>>

    companion object {
        fun createRpc(method: String, params: Any) = RpcRequest(method, params)
    }
}
