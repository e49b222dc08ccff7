package pl.lordator.android.lib.onetkonto.network

import io.reactivex.Observable
import pl.lordator.android.lib.onetkonto.network.request.AgreementCheckRequest
import pl.lordator.android.lib.onetkonto.network.request.JsonRpcRequest
import pl.lordator.android.lib.onetkonto.network.request.LoginRequest
import pl.lordator.android.lib.onetkonto.network.request.LogoutRequest
import pl.lordator.android.lib.onetkonto.network.request.ProfileRequest
import pl.lordator.android.lib.onetkonto.network.request.RpcRequest
import pl.lordator.android.lib.onetkonto.network.request.SessionRequest
import pl.lordator.android.lib.onetkonto.network.request.SignUpRequest
import pl.lordator.android.lib.onetkonto.network.response.ProfileResult
import pl.lordator.android.lib.onetkonto.network.response.RpcResponse
import pl.lordator.android.lib.onetkonto.network.response.TokenResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginApi {
    @POST("login")
    fun login(@Body request: LoginRequest): Observable<RpcResponse<TokenResult>>
}

interface SessionApi {
    @POST("session")
    fun session(@Header("Authorization") auth: String, @Body request: SessionRequest): Observable<RpcResponse<TokenResult>>

    @POST("session")
    fun profile(@Header("Authorization") auth: String, @Body request: ProfileRequest): Observable<RpcResponse<ProfileResult>>

    @POST("session")
    fun logout(@Header("Authorization") auth: String, @Body request: LogoutRequest): Observable<RpcResponse<Boolean>>
}

interface SignUpApi {
    @POST("signup")
    fun signUp(@Body request: SignUpRequest): Observable<RpcResponse<Boolean>>
}

interface AgreementApi {
    @POST("agreements")
    fun checkAgreement(@Body request: AgreementCheckRequest): Observable<RpcResponse<Boolean>>
}

interface UserProfileApi {
    @POST("profile")
    fun setAgreement(@Header("Authorization") auth: String, @Body request: RpcRequest): Observable<RpcResponse<Boolean>>

    companion object {
        fun createRpc(method: String, params: Any) = RpcRequest(method, params)
    }
}
