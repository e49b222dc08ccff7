/*
 * Wraps an account service's password login, logout, profile lookup, sign-up and agreement calls
 * in RxJava Observables, with login flags, tokens and the cached profile kept in an injected
 * TokenStorage. Dagger fills in the API clients, storage, OAuth helper and JSON adapter during
 * construction. Password login trades credentials for a master token, then trades that for an
 * access token. profile() reuses a valid access token or first refreshes it, through the OAuth
 * helper or the master token. Each request built here runs on the io scheduler and delivers on the
 * Android main thread. OAuth outcomes arrive through the OAuthCallback overrides, which update the
 * OAuth flag and notify loginCallback and authCallback.
 */
package pl.lordator.android.lib.onetkonto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.squareup.moshi.JsonAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration
import pl.lordator.android.lib.onetkonto.ioc.DaggerOnetKontoComponent
import pl.lordator.android.lib.onetkonto.ioc.OnetKontoModule
import pl.lordator.android.lib.onetkonto.network.AgreementApi
import pl.lordator.android.lib.onetkonto.network.LoginApi
import pl.lordator.android.lib.onetkonto.network.SessionApi
import pl.lordator.android.lib.onetkonto.network.SignUpApi
import pl.lordator.android.lib.onetkonto.network.UserProfileApi
import pl.lordator.android.lib.onetkonto.network.request.AgreementCheckRequest
import pl.lordator.android.lib.onetkonto.network.request.AgreementRequestParams
import pl.lordator.android.lib.onetkonto.network.request.LoginRequest
import pl.lordator.android.lib.onetkonto.network.request.LogoutRequest
import pl.lordator.android.lib.onetkonto.network.request.ProfileRequest
import pl.lordator.android.lib.onetkonto.network.request.SessionRequest
import pl.lordator.android.lib.onetkonto.network.request.SignUpRequest
import pl.lordator.android.lib.onetkonto.network.response.isAssigned
import pl.lordator.android.lib.onetkonto.oauth.OAuth
import pl.lordator.android.lib.onetkonto.oauth.OAuthCallback
import pl.lordator.android.lib.onetkonto.storage.TokenStorage
import pl.lordator.android.lib.onetkonto.ui.model.OnetKontoError
import pl.lordator.android.lib.onetkonto.ui.model.UserParams

/**
 * Implements OAuthCallback so that onLoginOAuthResult can hand itself to the OAuth helper as the
 * receiver of the login outcome.
 */
class OnetKonto(
  context: Context,
  private val onetAccountConfiguration: OnetAccountConfiguration
) : OAuthCallback {

  @Inject internal lateinit var loginApi: LoginApi
  @Inject internal lateinit var signUpApi: SignUpApi
  @Inject internal lateinit var sessionApi: SessionApi
  @Inject internal lateinit var userProfileApi: UserProfileApi
  @Inject internal lateinit var agreementApi: AgreementApi
  @Inject internal lateinit var tokenStorage: TokenStorage
  @Inject @field:Named("Okonto") internal lateinit var oAuthOKonto: OAuth
  @Inject internal lateinit var adapter: JsonAdapter<UserProfile>

  /**
   * The getter always reads tokenStorage, so the stored flag, not the backing field, is what
   * isLogged() sees.
   */
  private var loggedInOAuth: Boolean = false
    get() = tokenStorage.isLoggedInOAuth
    set(value) {
      field = value
      tokenStorage.saveLoggedInOAuth(value)
    }

  private var loggedIn: Boolean = false
    get() = tokenStorage.isLoggedIn
    set(value) {
      field = value
      tokenStorage.saveLoggedIn(value)
    }

  /**
   * Each read decodes the JSON held in tokenStorage again, giving null when storage returns no
   * profile; the setter is private, so only fetchUserProfile and logoutInternally change it.
   */
  var userProfile: UserProfile? = null
    get() = tokenStorage.userProfile()?.let { json -> adapter.fromJson(json) }
    private set(profile) {
      field = profile
      tokenStorage.saveUserProfile(adapter.toJson(profile))
    }

  /**
   * A non-empty in-memory value wins; an empty one falls back to the stored token, so a fresh
   * instance still sees a token saved by an earlier run.
   */
  private var accessToken: String = ""
    get() = if (field.isEmpty()) tokenStorage.accessToken else field
    set(value) {
      field = value
      tokenStorage.saveAccessToken(value)
    }

  private var masterToken: String = ""
    get() = if (field.isEmpty()) tokenStorage.masterToken else field
    set(value) {
      field = value
      tokenStorage.saveMasterToken(value)
    }

  /**
   * The getter always reads storage, so the Date(0L) initial value is never returned.
   */
  private var expiredAccessTokenDate: Date = Date(0L)
    get() = tokenStorage.accessTokenExpirationDate
    set(value) {
      field = value
      tokenStorage.saveExpirationAccessTokenDate(value)
    }

  /**
   * Strictly after: with a stored date of 1000 ms and a current time of 1000 ms the token still
   * counts as unexpired, and at 1001 ms it is expired.
   */
  private fun isAccessTokenExpired() = Date().after(expiredAccessTokenDate)

  private fun isAccessTokenValid(): Boolean =
      accessToken.isNullOrEmpty().not() && isAccessTokenExpired().not()

  var oAuthFeatureEnabled = false

  var loginCallback: LoginCallback? = null
  var authCallback: OAuthCallback? = null

  /**
   * Injection must run first because every property accessor above reads tokenStorage.
   */
  init {
    DaggerOnetKontoComponent.builder()
        .onetKontoModule(OnetKontoModule(onetAccountConfiguration, context))
        .build().inject(this)

    // OAuth is used only when an OAuth config exists and its clientId is non-empty.
    oAuthFeatureEnabled = onetAccountConfiguration.oAuthConfig != null &&
        onetAccountConfiguration.oAuthConfig.clientId.isNotEmpty()
  }

  /**
   * True if either the password login flag or the OAuth login flag is stored as set.
   */
  fun isLogged() = loggedIn || loggedInOAuth

  /**
   * A null or empty serviceId disables the agreement checks.
   */
  fun isAgreementFeatureEnabled() = onetAccountConfiguration.serviceId?.isNotEmpty() ?: false

  /**
   * Emits true only when the access-token exchange returns a non-empty token; a login or session
   * error reaches the subscriber as an OnetKontoError.
   */
  fun login(login: String, password: String): Observable<Boolean> {
    return doLoginRequest(login, password)
        // fetch an access token for the given master token
        .flatMap {
          fetchAccessToken()
        }
        .map {
          !it.isNullOrEmpty()
        }
  }

  /**
   * An OAuth session is cleared locally only; a password session is cleared locally and then ended
   * on the server.
   */
  fun logout(): Observable<Boolean> {
    return if (tokenStorage.isLoggedInOAuth) {
      logoutInternally()
      Observable.just(true)
    } else if (tokenStorage.isLoggedIn) {
      // The token is read before the local wipe, which clears it.
      val token = masterToken
      logoutInternally()
      // The local wipe has already happened, so local state stays cleared even if this request
      // fails.
      doLogoutRequest(token)
    } else {
      Observable.just(true) // already logged out
    }
  }

  fun profile(): Observable<UserProfile> {
    // oAuthFeatureEnabled is only true when oAuthConfig was non-null at construction, which is
    // what the !! relies on.
    val portalId = if (oAuthFeatureEnabled) {
      onetAccountConfiguration.oAuthConfig!!.portalId
    } else {
      onetAccountConfiguration.portalId
    }
    val clientId = if (oAuthFeatureEnabled) {
      onetAccountConfiguration.oAuthConfig!!.clientId
    } else {
      onetAccountConfiguration.clientId
    }

    // The branch is picked once, when the Observable is built; retry(1) resubscribes to that same
    // chain once after any error.
    return if (isAccessTokenValid()) {
      fetchUserProfile(portalId, clientId)
    } else if (oAuthFeatureEnabled) {
      oAuthOKonto.performActionWithFreshToken().flatMap {
        // A missing token is stored as an empty string, so isAccessTokenValid() reports false next
        // time.
        accessToken = it.accessToken ?: ""
        tokenStorage.saveAccessToken(accessToken)

        // Without an expiration time the token expires "now", so any later call to profile() will
        // refresh it again.
        val date = it.accessTokenExpirationTime?.let { expirationTime ->
          Date(expirationTime)
        } ?: Date(System.currentTimeMillis())

        // saveExpirationAccessTokenDate returns a Date, and assigning it through the property
        // setter saves it once more.
        expiredAccessTokenDate = tokenStorage.saveExpirationAccessTokenDate(date)
        fetchUserProfile(portalId, clientId)
      }
    } else {
      fetchAccessToken().flatMap {
        fetchUserProfile(portalId, clientId)
      }
    }.retry(1)
  }

  private fun doLoginRequest(username: String, password: String): Observable<String> {
    val params = LoginRequest(
        username,
        password,
        onetAccountConfiguration.portalId,
        onetAccountConfiguration.clientId)
    return loginApi.login(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map {
          when {
            (it.result != null && !TextUtils.isEmpty(it.result!!.access_token)) -> {
              masterToken = it.result!!.access_token
              tokenStorage.saveMasterToken(masterToken)
              // With agreements enabled the user is not marked as logged in until checkAgreement
              // or setAgreement confirms it.
              loggedIn = !isAgreementFeatureEnabled()
              masterToken
            }
            else -> {
              loggedIn = false
              // With no error object the current master token is returned instead, and
              // fetchAccessToken proceeds with it.
              if (it.error != null) throw OnetKontoError(it.error!!.code, it.error!!.message)
              masterToken
            }
          }
        }
  }

  private fun doLogoutRequest(token: String): Observable<Boolean> =
      sessionApi.logout(
              "Bearer $token",
              LogoutRequest(onetAccountConfiguration.portalId, onetAccountConfiguration.clientId)
          )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .map {
            true
          }

  /**
   * The setters write empty values to storage before removeAllData runs, and loginCallback is
   * notified last so it sees the cleared state.
   */
  private fun logoutInternally() {
    masterToken = ""
    accessToken = ""
    userProfile = null
    loggedInOAuth = false
    loggedIn = false

    tokenStorage.removeAllData()
    loginCallback?.onLoginChange()
  }

  private fun doSignUpRequest(userParams: UserParams): Observable<Boolean> =
      signUpApi.signUp(SignUpRequest(userParams, onetAccountConfiguration.portalId))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .map {
            // A response carrying an error becomes an OnetKontoError; anything else counts as
            // success.
            when {
              (it.error != null) -> throw OnetKontoError(it.error.code, it.error.message)
              else -> true
            }
          }

  /**
   * Exchanges the master token, sent as a bearer header together with the client secret, for an
   * access token.
   */
  private fun fetchAccessToken(): Observable<String> =
      sessionApi.session("Bearer $masterToken", SessionRequest(
          onetAccountConfiguration.portalId,
          onetAccountConfiguration.clientId,
          onetAccountConfiguration.clientSecret)
          )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .map {
            when {
              it.result != null -> {
                accessToken = it.result.access_token
                tokenStorage.saveAccessToken(accessToken)

                // The storage call turns expires_in into an expiration Date, and that Date is then
                // stored again through the property.
                expiredAccessTokenDate =
                    tokenStorage.saveExpirationAccessTokenDate(it.result.expires_in)

                it.result.access_token
              }
              else -> {
                // A failed exchange drops both tokens and the login flag before the error is
                // thrown.
                accessToken = ""
                masterToken = ""
                loggedIn = false
                tokenStorage.removeAllData()
                throw OnetKontoError(it.error?.code!!, it.error.message)
              }
            }
          }

  private fun fetchUserProfile(portalId: Int, clientId: String): Observable<UserProfile> =
      sessionApi.profile(
          "Bearer $accessToken",
          ProfileRequest(portalId, clientId)
          )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .map {
            // loginDate is a numeric timestamp turned into a Date; the other fields are copied
            // across unchanged.
            val profile = it.result!!.profile!!
            UserProfile(
                identity = profile.identity,
                userUUID = profile.userUUID,
                applicationId = profile.applicationId,
                userId = profile.userId,
                otherInformation = profile.otherInformation,
                status = profile.status,
                loginDate = Date(profile.loginDate),
                onetUserId = profile.onetuser_id,
                email = profile.email,
                login = profile.login
            )
          }
          // save in local storage
          .doOnNext {
            // Caches the profile as JSON in storage through the private setter.
            userProfile = it
          }

  fun registerOAuthOKonto(activity: Activity) {
    oAuthOKonto.register(activity)
  }

  fun loginOAuthOKonto(activity: Activity) {
    oAuthOKonto.login(activity)
  }

  /**
   * Passing this routes the result to onLoginOAuthSuccess or onLoginOAuthError.
   */
  fun onLoginOAuthResult(requestCode: Int, resultCode: Int, data: Intent?) {
    oAuthOKonto.onLoginResult(
        requestCode, resultCode, data, this)
  }

  fun registerOAuthOnetKonto(reqParams: UserParams): Observable<Boolean> =
      doSignUpRequest(reqParams)
          .map {
            // Passes the sign-up result through unchanged.
            it
          }

  /**
   * Callers must check isAgreementFeatureEnabled() first, since a null serviceId fails the !!
   * below.
   */
  fun checkAgreement(): Observable<Boolean> {
    val agreementCheckRequest = AgreementCheckRequest(
        onetAccountConfiguration.portalId,
        onetAccountConfiguration.clientId,
        onetAccountConfiguration.serviceId!!,
        accessToken)

    return agreementApi.checkAgreement(agreementCheckRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map {
          when {
            (it.result != null && it.error == null) -> {
              // The server's answer becomes the password login flag, so a false result leaves the
              // user logged out.
              loggedIn = it.result!!
              it.result
            }
            (it.error != null) -> throw OnetKontoError(it.error!!.code, it.error!!.message)
            else -> throw OnetKontoError(400, "Unknown error")
          }
        }
  }

  /**
   * Accepts the configured agreement type with the value "Y" through an RPC call authorised by the
   * current access token.
   */
  fun setAgreement(): Observable<Boolean> {
    val agreementRequestParams = AgreementRequestParams(
        onetAccountConfiguration.portalId,
        onetAccountConfiguration.agreementType,
        "Y")

    return userProfileApi.setAgreement(
          "Bearer $accessToken",
          UserProfileApi.createRpc("set_agreement_by_type", agreementRequestParams)
    ).subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .map {
      if (it.isAssigned()) {
        // Reloads the master token from storage into memory before marking the user as logged in.
        masterToken = tokenStorage.masterToken
        loggedIn = true
      } else {
        // Clears local data and ends the server session for the held master token.
        val token = masterToken
        logoutInternally()
        // Fire-and-forget: both success and error are ignored, and the result below does not wait
        // for it.
        doLogoutRequest(token).subscribe({}, {})
      }
      when {
        // Evaluated after the side effects above: not assigned and no error gives an
        // OnetKontoError with code 400.
        it.isAssigned() -> true
        (it.error != null) -> throw OnetKontoError(it.error!!.code, it.error!!.message)
        else -> throw OnetKontoError(400, "Unknown error")
      }
    }
  }

  /**
   * Stores the OAuth flag before notifying, so callbacks that call isLogged() get true.
   */
  override fun onLoginOAuthSuccess() {
    loggedInOAuth = true
    authCallback?.onLoginOAuthSuccess()
    loginCallback?.onLoginChange()
  }

  override fun onLoginOAuthError(message: String) {
    // A failed OAuth login wipes any existing session, the password session included, before the
    // callbacks run.
    logoutInternally()
    authCallback?.onLoginOAuthError(message)
    loginCallback?.onLoginChange()
  }
}
