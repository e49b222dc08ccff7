package pl.lordator.android.lib.onetkonto.network

import okhttp3.Interceptor
import okhttp3.Response
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration

/**
 * JSON-RPC calls accept JSON only and name the client they come from.
 */
class HeaderInterceptor(private val configuration: OnetAccountConfiguration) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("X-Client-Id", configuration.clientId)
            .build()
    )
}
