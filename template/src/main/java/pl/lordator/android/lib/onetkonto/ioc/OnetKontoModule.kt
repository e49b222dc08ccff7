/*
 * Builds every object the account library needs from one OnetAccountConfiguration and an Android
 * Context, for the Dagger component that injects OnetKonto. Five Retrofit instances are built the
 * same way, each with a Moshi converter, an RxJava2 call adapter and an OkHttp client carrying the
 * two header interceptors. They are told apart by @Named keys and turned into the five API
 * interfaces. The OAuth object is assembled from the OAuth config, TokenStorage,
 * AuthorizationService and the User-Agent header map, all provided here. When the onetkonto.host
 * system property is set, all five base URLs point to that host, and AuthorizationService opens
 * its URIs through a plain HttpURLConnection builder.
 */
package pl.lordator.android.lib.onetkonto.ioc

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import java.util.Date
import javax.inject.Named
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import okhttp3.OkHttpClient
import pl.lordator.android.lib.onetkonto.UserProfile
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration
import pl.lordator.android.lib.onetkonto.moshi.DateAdapter
import pl.lordator.android.lib.onetkonto.network.AgreementApi
import pl.lordator.android.lib.onetkonto.network.HeaderInterceptor
import pl.lordator.android.lib.onetkonto.network.LoginApi
import pl.lordator.android.lib.onetkonto.network.SessionApi
import pl.lordator.android.lib.onetkonto.network.SignUpApi
import pl.lordator.android.lib.onetkonto.network.UserAgentHeaderInterceptor
import pl.lordator.android.lib.onetkonto.network.UserProfileApi
import pl.lordator.android.lib.onetkonto.network.createNewUserAgent
import pl.lordator.android.lib.onetkonto.oauth.OAuth
import pl.lordator.android.lib.onetkonto.oauth.OAuthConfig
import pl.lordator.android.lib.onetkonto.storage.TokenStorage
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * No provider carries a scope, so Dagger calls each method again for every injection point, and
 * Retrofit and OkHttp instances are not shared between consumers.
 */
@Module
class OnetKontoModule(
    private val onetAccountConfiguration: OnetAccountConfiguration,
    val context: Context
) {
    @Provides
    @Named(keyLogin)
    fun provideLoginRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl(LOGIN_URL))
        .addConverterFactory(moshiConverterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(
            OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(onetAccountConfiguration))
                .addInterceptor(UserAgentHeaderInterceptor(onetAccountConfiguration))
                .build()
        ).build()

    /**
     * OkHttp runs application interceptors in the order they are added, so in all five clients
     * HeaderInterceptor handles each request before UserAgentHeaderInterceptor.
     */
    @Provides
    @Named(keySession)
    fun provideSessionRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl(SESSION_URL))
        .addConverterFactory(moshiConverterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(
            OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(onetAccountConfiguration))
                .addInterceptor(UserAgentHeaderInterceptor(onetAccountConfiguration))
                .build()
        ).build()

    @Provides
    @Named(keySignUp)
    fun provideSignUpRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl(SIGN_UP_URL))
        .addConverterFactory(moshiConverterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(
            OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(onetAccountConfiguration))
                .addInterceptor(UserAgentHeaderInterceptor(onetAccountConfiguration))
                .build()
        ).build()

    @Provides
    @Named(keyProfileAgreementRetrofit)
    fun provideProfileAgreementRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl(PROFILE_AGREEMENT_URL))
        .addConverterFactory(moshiConverterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(
            OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(onetAccountConfiguration))
                .addInterceptor(UserAgentHeaderInterceptor(onetAccountConfiguration))
                .build()
        ).build()

    @Provides
    @Named(keyAgreement)
    fun provideAgreementRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl(AGREEMENT_URL))
        .addConverterFactory(moshiConverterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(
            OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(onetAccountConfiguration))
                .addInterceptor(UserAgentHeaderInterceptor(onetAccountConfiguration))
                .build()
        ).build()

    /**
     * Dagger fills the four arguments from this module: the config named OKontoConfig,
     * TokenStorage, AuthorizationService and the User-Agent map. JvmName keeps the module-suffixed
     * JVM name that Kotlin gives internal members, so the Dagger component can call the method by
     * that name.
     */
    @Provides
    @Named(keyOkonto)
    @JvmName("providesAuthOKonto\$onetkonto_release")
    internal fun providesAuthOKonto(
        @Named(keyOkontoConfig) configuration: OAuthConfig,
        tokenStorage: TokenStorage,
        authService: AuthorizationService,
        userAgentHeaders: Map<String, String>
    ) = OAuth(configuration, tokenStorage, authService, userAgentHeaders)

    @Provides
    @JvmName("providesTokenStorage\$onetkonto_release")
    internal fun providesTokenStorage() = TokenStorage(context)

    /**
     * If the property is unset, AppAuth uses its default connection builder, which accepts only
     * https URIs. If it is set, any URI is opened as an HttpURLConnection.
     */
    @Provides
    @JvmName("providesAuthorizationService\$onetkonto_release")
    internal fun providesAuthorizationService() = if (System.getProperty(HOST_PROPERTY) == null) {
        AuthorizationService(context)
    } else {
        // The stand-in sign-in service on this machine answers over plain http.
        AuthorizationService(context, AppAuthConfiguration.Builder()
            .setConnectionBuilder { uri -> URL(uri.toString()).openConnection() as HttpURLConnection }
            .build())
    }

    // Falls back to an empty configuration when none was supplied.
    @Provides
    @Named(keyOkontoConfig)
    @JvmName("providesAuthConfigOKonto\$onetkonto_release")
    internal fun providesAuthConfigOKonto() = onetAccountConfiguration.oAuthConfig ?: OAuthConfig(
        0,
        "",
        "",
        "",
        "",
        "", mapOf()
    )

    /**
     * Uses the same Moshi setup as provideMoshi, including the Date adapter, but returns only the
     * adapter for UserProfile.
     */
    @Provides
    fun provideJsonAdapter(): JsonAdapter<UserProfile> = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(Date::class.java, DateAdapter())
        .build()
        .adapter(UserProfile::class.java)

    /**
     * Returns a single-entry map that is passed to OAuth. With the default appName and appVersion,
     * the value is createNewUserAgent("App", "0.0.0").
     */
    @Provides
    @JvmName("providesUserAgentHeaders\$onetkonto_release")
    internal fun providesUserAgentHeaders(): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        headers["User-Agent"] =
            createNewUserAgent(onetAccountConfiguration.appName, onetAccountConfiguration.appVersion)
        return headers
    }

    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(Date::class.java, DateAdapter())
        .build()

    @Provides
    fun provideLoginApi(@Named(keyLogin) retrofit: Retrofit): LoginApi =
        retrofit.create(LoginApi::class.java)

    @Provides
    fun provideSessionApi(@Named(keySession) retrofit: Retrofit): SessionApi =
        retrofit.create(SessionApi::class.java)

    @Provides
    fun provideSignUpApi(@Named(keySignUp) retrofit: Retrofit): SignUpApi =
        retrofit.create(SignUpApi::class.java)

    /**
     * The ProfileAgreement Retrofit backs UserProfileApi, while AgreementApi gets the separate
     * Agreement Retrofit.
     */
    @Provides
    fun provideProfileAgreementApi(@Named(keyProfileAgreementRetrofit) retrofit: Retrofit): UserProfileApi =
        retrofit.create(UserProfileApi::class.java)

    @Provides
    fun provideAgreementApi(@Named(keyAgreement) retrofit: Retrofit): AgreementApi =
        retrofit.create(AgreementApi::class.java)

    /**
     * This factory registers only KotlinJsonAdapterFactory. The Date adapter is added only in
     * provideMoshi and provideJsonAdapter.
     */
    private fun moshiConverterFactory() =
        MoshiConverterFactory.create(
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
        )

    /**
     * The host setting (system property onetkonto.host) points every service at one host, such as
     * a stand-in on this machine.
     */
    private fun baseUrl(url: String) = System.getProperty(HOST_PROPERTY) ?: url

    /**
     * These base URLs are only defaults, because baseUrl returns the onetkonto.host property
     * instead whenever it is set.
     */
    companion object {
        const val LOGIN_URL = "https://login.service.example"
        const val SESSION_URL = "https://session.service.example"
        const val SIGN_UP_URL = "https://signup.service.example"
        const val PROFILE_AGREEMENT_URL = "https://profile.service.example"
        const val AGREEMENT_URL = "https://agreements.service.example"
        const val HOST_PROPERTY = "onetkonto.host"

        private const val keyLogin = "Login"
        private const val keySession = "Session"
        private const val keySignUp = "SignUp"
        private const val keyOkonto = "Okonto"
        private const val keyOkontoConfig = "OKontoConfig"
        private const val keyProfileAgreementRetrofit = "ProfileAgreement"
        private const val keyAgreement = "Agreement"
    }
}
