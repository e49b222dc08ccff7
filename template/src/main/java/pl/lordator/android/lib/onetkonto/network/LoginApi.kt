/*
 * Retrofit call that posts the JSON-RPC login request to the login path. A successful answer
 * carries a TokenResult with access_token and expires_in.
 */
package pl.lordator.android.lib.onetkonto.network

import io.reactivex.Observable
import pl.lordator.android.lib.onetkonto.network.request.LoginRequest
import pl.lordator.android.lib.onetkonto.network.response.RpcResponse
import pl.lordator.android.lib.onetkonto.network.response.TokenResult
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {
    @POST("login")
    fun login(@Body request: LoginRequest): Observable<RpcResponse<TokenResult>>
}
