/*
 * Retrofit call that posts the register JSON-RPC request to the signup path. It is answered by a
 * boolean result or an RpcError.
 */
package pl.lordator.android.lib.onetkonto.network

import io.reactivex.Observable
import pl.lordator.android.lib.onetkonto.network.request.SignUpRequest
import pl.lordator.android.lib.onetkonto.network.response.RpcResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SignUpApi {
    @POST("signup")
    fun signUp(@Body request: SignUpRequest): Observable<RpcResponse<Boolean>>
}
