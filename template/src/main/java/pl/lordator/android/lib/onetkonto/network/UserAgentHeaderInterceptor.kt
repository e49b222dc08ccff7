/*
 * OkHttp interceptor that replaces the User-Agent of every request with one built from the
 * configured app name and version plus the Android release and device model. For example, app App,
 * version 1.2 and Android 13 give App/1.2 (Android 13; model).
 */
package pl.lordator.android.lib.onetkonto.network

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration

class UserAgentHeaderInterceptor(private val configuration: OnetAccountConfiguration) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("User-Agent", createNewUserAgent(configuration.appName, configuration.appVersion))
            .build()
    )
}

fun createNewUserAgent(appName: String, appVersion: String) =
    "$appName/$appVersion (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
