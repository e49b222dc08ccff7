/*
 * Copies eight dependencies into the fields of an existing OnetKonto. The class holds one Provider
 * per dependency, and injectMembers pulls a value from each one and passes it to the matching
 * static inject method, which writes the field directly. The static inject methods can also be
 * called on their own, without the providers, as DaggerOnetKontoComponent does. Because the fields
 * are assigned after construction, they keep their default value until one of these paths has run.
 */
package pl.lordator.android.lib.onetkonto;

import com.squareup.moshi.JsonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.network.AgreementApi;
import pl.lordator.android.lib.onetkonto.network.LoginApi;
import pl.lordator.android.lib.onetkonto.network.SessionApi;
import pl.lordator.android.lib.onetkonto.network.SignUpApi;
import pl.lordator.android.lib.onetkonto.network.UserProfileApi;
import pl.lordator.android.lib.onetkonto.oauth.OAuth;
import pl.lordator.android.lib.onetkonto.storage.TokenStorage;

public final class OnetKonto_MembersInjector implements MembersInjector<OnetKonto> {
  /**
   * Each Provider is asked once per injectMembers call; whether repeated calls return the same
   * object depends on the Provider passed in, not on this class.
   */
  private final Provider<OAuth> oAuthOKontoProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<SignUpApi> signUpApiProvider;

  private final Provider<SessionApi> sessionApiProvider;

  private final Provider<AgreementApi> agreementApiProvider;

  private final Provider<UserProfileApi> userProfileApiProvider;

  private final Provider<JsonAdapter<UserProfile>> adapterProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs. Null providers are not checked here and would only fail at injection time.
   */
  public OnetKonto_MembersInjector(Provider<OAuth> oAuthOKontoProvider,
      Provider<LoginApi> loginApiProvider, Provider<SignUpApi> signUpApiProvider,
      Provider<SessionApi> sessionApiProvider, Provider<AgreementApi> agreementApiProvider,
      Provider<UserProfileApi> userProfileApiProvider,
      Provider<JsonAdapter<UserProfile>> adapterProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    this.oAuthOKontoProvider = oAuthOKontoProvider;
    this.loginApiProvider = loginApiProvider;
    this.signUpApiProvider = signUpApiProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.agreementApiProvider = agreementApiProvider;
    this.userProfileApiProvider = userProfileApiProvider;
    this.adapterProvider = adapterProvider;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  /**
   * Static entry point with the same effect as the constructor, so callers need not name this
   * class's constructor.
   */
  public static MembersInjector<OnetKonto> create(Provider<OAuth> oAuthOKontoProvider,
      Provider<LoginApi> loginApiProvider, Provider<SignUpApi> signUpApiProvider,
      Provider<SessionApi> sessionApiProvider, Provider<AgreementApi> agreementApiProvider,
      Provider<UserProfileApi> userProfileApiProvider,
      Provider<JsonAdapter<UserProfile>> adapterProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    return new OnetKonto_MembersInjector(
        oAuthOKontoProvider,
        loginApiProvider,
        signUpApiProvider,
        sessionApiProvider,
        agreementApiProvider,
        userProfileApiProvider,
        adapterProvider,
        tokenStorageProvider);
  }

  /**
   * Assigns the field directly, so OnetKonto's field must be visible from this package. There is
   * no null check, so a null adapter is stored as is; the same holds for every inject method
   * below.
   */
  public static void injectAdapter(OnetKonto instance, JsonAdapter<UserProfile> adapter) {
    instance.adapter = adapter;
  }

  public static void injectAgreementApi(OnetKonto instance, AgreementApi agreementApi) {
    instance.agreementApi = agreementApi;
  }

  public static void injectLoginApi(OnetKonto instance, LoginApi loginApi) {
    instance.loginApi = loginApi;
  }

  public static void injectOAuthOKonto(OnetKonto instance, OAuth oAuthOKonto) {
    instance.oAuthOKonto = oAuthOKonto;
  }

  public static void injectSessionApi(OnetKonto instance, SessionApi sessionApi) {
    instance.sessionApi = sessionApi;
  }

  public static void injectSignUpApi(OnetKonto instance, SignUpApi signUpApi) {
    instance.signUpApi = signUpApi;
  }

  public static void injectTokenStorage(OnetKonto instance, TokenStorage tokenStorage) {
    instance.tokenStorage = tokenStorage;
  }

  public static void injectUserProfileApi(OnetKonto instance, UserProfileApi userProfileApi) {
    instance.userProfileApi = userProfileApi;
  }

  /**
   * Resolves each provider in turn and assigns the result; for example, the value of
   * oAuthOKontoProvider.get() ends up in instance.oAuthOKonto. If a provider throws, injection
   * stops partway, leaving earlier fields set and later ones untouched. A null instance raises
   * NullPointerException at the first assignment, after the first provider has already been
   * called.
   */
  @Override
  public void injectMembers(OnetKonto instance) {
    injectOAuthOKonto(instance, oAuthOKontoProvider.get());
    injectLoginApi(instance, loginApiProvider.get());
    injectSignUpApi(instance, signUpApiProvider.get());
    injectSessionApi(instance, sessionApiProvider.get());
    injectAgreementApi(instance, agreementApiProvider.get());
    injectUserProfileApi(instance, userProfileApiProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectTokenStorage(instance, tokenStorageProvider.get());
  }
}
