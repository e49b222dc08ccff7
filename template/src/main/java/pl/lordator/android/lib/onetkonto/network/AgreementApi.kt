/*
 * Retrofit call that posts a check_agreement JSON-RPC request to the agreements path and is
 * answered with a boolean result.
 */
package pl.lordator.android.lib.onetkonto.network

import io.reactivex.Observable
import pl.lordator.android.lib.onetkonto.network.request.AgreementCheckRequest
import pl.lordator.android.lib.onetkonto.network.response.RpcResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AgreementApi {
    @POST("agreements")
    fun checkAgreement(@Body request: AgreementCheckRequest): Observable<RpcResponse<Boolean>>
}
