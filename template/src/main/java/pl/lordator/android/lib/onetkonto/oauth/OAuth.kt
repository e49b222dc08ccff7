/*
 * Drives an OAuth authorization-code login through AppAuth. login or register launches the browser
 * flow, the hosting activity passes the result to onLoginResult, and a returned code is exchanged
 * for tokens that are written to TokenStorage. The stored code and refresh token are later reused
 * by performActionWithFreshToken, which delivers new tokens as an RxJava Observable. Results of
 * the interactive flow go to an optional OAuthCallback, so calls must go login or register first,
 * then onLoginResult from the activity's onActivityResult.
 */
package pl.lordator.android.lib.onetkonto.oauth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import pl.lordator.android.lib.onetkonto.storage.TokenStorage
import java.util.Date

class OAuth(
        private val oAuthConfig: OAuthConfig,
        private val tokenStorage: TokenStorage,
        private val authService: AuthorizationService,
        customHeaders: Map<String, String>
) {
    private val TAG = OAuth::class.java.canonicalName
    companion object {
        /**
         * Request code tagging the authorization activity; onLoginResult ignores results carrying
         * any other code.
         */
        private const val RC_AUTH = 13903
    }

    private val authorizationEndpoint: Uri = Uri.parse(oAuthConfig.authorizationUrl)
    private val tokenEndpoint: Uri = Uri.parse(oAuthConfig.tokenUrl)
    private val redirectUri: Uri = Uri.parse(oAuthConfig.redirectUri)
    /**
     * A null client secret becomes an empty string here. requestSessionToken skips this
     * authentication when the secret is null or empty, but performActionWithFreshToken uses it in
     * every case.
     */
    private var clientAuth: ClientAuthentication = ClientSecretBasicWithHeaders(oAuthConfig.clientSecret ?: "", customHeaders)

    /**
     * Built from the configured endpoints alone, without discovery, and shared by authorization
     * and token requests.
     */
    private val serviceConfig: AuthorizationServiceConfiguration = AuthorizationServiceConfiguration(authorizationEndpoint, tokenEndpoint)


    /**
     * Stores the authorization code as the master token and sets the logged-in flag before the
     * exchange runs, so the flag is already true if the exchange later reports an error.
     */
    private fun handleLoginSuccess(authResponse: AuthorizationResponse, callback: OAuthCallback?) {
        authResponse.authorizationCode?.let { tokenStorage.saveMasterToken(it) }
        tokenStorage.saveLoggedInOAuth(true)
        requestSessionToken(authResponse, callback)
    }

    /**
     * Runs from AppAuth's token callback. An exception is only logged; the outcome is judged by
     * the response: a null response or a null or empty access token reports an error, otherwise
     * tokens, expiry and the logged-in flag are saved and success is reported.
     */
    private fun handleSessionTokenResponse(
            tokenResponse: TokenResponse?,
            authException: AuthorizationException?,
            authCallback: OAuthCallback?) {
        authException?.let {
            Log.e(TAG, "Authorization exception $authException")
        }
        if (tokenResponse == null) {
            authCallback?.onLoginOAuthError("Missing token after authorization")
            return
        }
        if (tokenResponse.accessToken?.isNotEmpty() != true) {
            authCallback?.onLoginOAuthError("Missing response after request access token")
            return
        }
        tokenStorage.saveAccessToken(tokenResponse.accessToken!!)

        // Expiry is stored only when the server reported one; AppAuth gives it as epoch
        // milliseconds.
        tokenResponse.accessTokenExpirationTime?.let {
            tokenStorage.saveExpirationAccessTokenDate(Date(it))
        }
        tokenStorage.saveRefreshToken(tokenResponse.refreshToken!!)
        tokenStorage.saveLoggedInOAuth(true)
        authCallback?.onLoginOAuthSuccess()
    }

    private fun requestSessionToken(authResponse: AuthorizationResponse, authCallback: OAuthCallback?) {
        // True when the secret is null or empty, e.g. null gives null?.isEmpty() == null, and null
        // != false is true. Then the exchange runs without client authentication; otherwise it
        // sends the Basic header plus custom headers.
        if (oAuthConfig.clientSecret?.isEmpty() != false) {
            authService.performTokenRequest(
                authResponse.createTokenExchangeRequest(),
                object : AuthorizationService.TokenResponseCallback {
                    override fun onTokenRequestCompleted(
                            tokenResponse: TokenResponse?,
                            exception: AuthorizationException?
                    ) {
                        this@OAuth.handleSessionTokenResponse(tokenResponse, exception, authCallback)
                    }
                }
            )
        } else {
            authService.performTokenRequest(
                    authResponse.createTokenExchangeRequest(),
                    clientAuth,
                    object : AuthorizationService.TokenResponseCallback {
                        override fun onTokenRequestCompleted(
                                tokenResponse: TokenResponse?,
                                exception: AuthorizationException?
                        ) {
                            this@OAuth.handleSessionTokenResponse(tokenResponse, exception, authCallback)
                        }
                    }
            )
        }

    }

    /**
     * Starts the browser authorization flow with response type "code"; the result comes back to
     * the activity's onActivityResult, which must forward it to onLoginResult.
     */
    fun login(activity: Activity) {
        val authRequest = AuthorizationRequest.Builder(
                this.serviceConfig,
                this.oAuthConfig.clientId,
                "code",
                this.redirectUri
        ).build()
        activity.startActivityForResult(
                this.authService.getAuthorizationRequestIntent(authRequest),
                RC_AUTH
        )
    }

    fun onLoginResult(requestCode: Int, resultCode: Int, data: Intent?, callback: OAuthCallback?) {
        // Results with another request code, or with a cancelled or failed result code, are only
        // logged and the callback is never called.
        if (requestCode == RC_AUTH && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                Log.e(TAG, "Handle and ignore onLoginResult with result code $resultCode")
                callback?.onLoginOAuthError("Login result exception. Result data is null")
                return
            }
            val authResponse = AuthorizationResponse.fromIntent(data)
            val ex = AuthorizationException.fromIntent(data)

            when {
                // An exception in the intent wins even if a response is also present.
                ex != null || authResponse == null -> {
                    callback?.onLoginOAuthError("Login result exception ${ex?.localizedMessage}")
                }
                else -> {
                    handleLoginSuccess(authResponse, callback)
                }
            }
        } else {
            Log.e(TAG, "Handle and ignore onLoginResult with result code $resultCode")
        }
    }

    /**
     * The Observable is cold: nothing is sent until subscription, and each subscription sends its
     * own refresh_token request built from the stored master and refresh tokens.
     */
    fun performActionWithFreshToken(): Observable<TokenResponse> {
        val observable = Observable.create(ObservableOnSubscribe<TokenResponse> { emitter ->
            val tokenRequest = TokenRequest.Builder(this.serviceConfig, this.oAuthConfig.clientId)
                .setAuthorizationCode(this.tokenStorage.masterToken)
                .setRefreshToken(this.tokenStorage.refreshToken)
                .setRedirectUri(this.redirectUri)
                .setGrantType("refresh_token")
                .build()

            val callback = object : AuthorizationService.TokenResponseCallback {
                override fun onTokenRequestCompleted(
                    response: TokenResponse?,
                    ex: AuthorizationException?
                ) {
                    if (ex != null) {
                        emitter.onError(ex)
                    } else {
                        if (response != null) {
                            emitter.onNext(response)
                        } else {
                            emitter.onError(Exception("Token response is null"))
                        }
                    }

                    // Called after both onNext and onError; after onError the emitter ignores it,
                    // so a subscriber sees either one token then completion or a single error.
                    emitter.onComplete()
                }
            }
            this.authService.performTokenRequest(tokenRequest, this.clientAuth, callback)
        })
        return observable
    }

    /**
     * Same flow as login with the config's registerParameters added to the authorization request,
     * so its result also arrives through onLoginResult under RC_AUTH.
     */
    fun register(activity: Activity) {
        val builder = AuthorizationRequest.Builder(
                this.serviceConfig,
                this.oAuthConfig.clientId,
                "code",
                this.redirectUri
        )
        builder.setAdditionalParameters(oAuthConfig.registerParameters)
        val authRequest = builder.build()
        activity.startActivityForResult(
                this.authService.getAuthorizationRequestIntent(authRequest),
                RC_AUTH
        )
    }
}
