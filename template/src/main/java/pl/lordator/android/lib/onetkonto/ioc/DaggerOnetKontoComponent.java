/*
 * Builds the OnetKonto dependency graph from a single OnetKontoModule. The Builder must be given
 * the module before build is called. inject then fills an OnetKonto by calling the module through
 * each factory's static proxy method, and the values go into the static setters of
 * OnetKonto_MembersInjector. Each API getter first asks the module for a Retrofit and then passes
 * it to the matching API provider. Nothing is cached here, so every inject call invokes the module
 * methods again.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import pl.lordator.android.lib.onetkonto.OnetKonto;
import pl.lordator.android.lib.onetkonto.OnetKonto_MembersInjector;
import pl.lordator.android.lib.onetkonto.network.AgreementApi;
import pl.lordator.android.lib.onetkonto.network.LoginApi;
import pl.lordator.android.lib.onetkonto.network.SessionApi;
import pl.lordator.android.lib.onetkonto.network.SignUpApi;
import pl.lordator.android.lib.onetkonto.network.UserProfileApi;
import pl.lordator.android.lib.onetkonto.oauth.OAuth;

import dagger.internal.Preconditions;

public final class DaggerOnetKontoComponent implements OnetKontoComponent {
  /**
   * Set once in initialize and never null afterwards, because build refuses to run without a
   * module.
   */
  private OnetKontoModule onetKontoModule;

  private DaggerOnetKontoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Chains provideAgreementRetrofit into provideAgreementApi. A null result from either one raises
   * NullPointerException through the proxy's check.
   */
  private AgreementApi getAgreementApi() {
    return OnetKontoModule_ProvideAgreementApiFactory.proxyProvideAgreementApi(
        onetKontoModule,
        OnetKontoModule_ProvideAgreementRetrofitFactory.proxyProvideAgreementRetrofit(
            onetKontoModule));
  }

  private LoginApi getLoginApi() {
    return OnetKontoModule_ProvideLoginApiFactory.proxyProvideLoginApi(
        onetKontoModule,
        OnetKontoModule_ProvideLoginRetrofitFactory.proxyProvideLoginRetrofit(onetKontoModule));
  }

  /**
   * Requests the auth config, token storage, authorization service and user-agent headers from the
   * module, then passes all four to the OAuth provider. Java evaluates the arguments left to
   * right, so the config is requested first and the headers last.
   */
  private OAuth getNamedOAuth() {
    return OnetKontoModule_ProvidesAuthOKonto$onetkonto_releaseFactory
        .proxyProvidesAuthOKonto$onetkonto_release(
            onetKontoModule,
            OnetKontoModule_ProvidesAuthConfigOKonto$onetkonto_releaseFactory
                .proxyProvidesAuthConfigOKonto$onetkonto_release(onetKontoModule),
            OnetKontoModule_ProvidesTokenStorage$onetkonto_releaseFactory
                .proxyProvidesTokenStorage$onetkonto_release(onetKontoModule),
            OnetKontoModule_ProvidesAuthorizationService$onetkonto_releaseFactory
                .proxyProvidesAuthorizationService$onetkonto_release(onetKontoModule),
            OnetKontoModule_ProvidesUserAgentHeaders$onetkonto_releaseFactory
                .proxyProvidesUserAgentHeaders$onetkonto_release(onetKontoModule));
  }

  private SessionApi getSessionApi() {
    return OnetKontoModule_ProvideSessionApiFactory.proxyProvideSessionApi(
        onetKontoModule,
        OnetKontoModule_ProvideSessionRetrofitFactory.proxyProvideSessionRetrofit(onetKontoModule));
  }

  private SignUpApi getSignUpApi() {
    return OnetKontoModule_ProvideSignUpApiFactory.proxyProvideSignUpApi(
        onetKontoModule,
        OnetKontoModule_ProvideSignUpRetrofitFactory.proxyProvideSignUpRetrofit(onetKontoModule));
  }

  /**
   * UserProfileApi is wired through the ProfileAgreement provider pair, so changes to how
   * UserProfileApi is built go through those two module methods.
   */
  private UserProfileApi getUserProfileApi() {
    return OnetKontoModule_ProvideProfileAgreementApiFactory.proxyProvideProfileAgreementApi(
        onetKontoModule,
        OnetKontoModule_ProvideProfileAgreementRetrofitFactory.proxyProvideProfileAgreementRetrofit(
            onetKontoModule));
  }

  /**
   * Copies the module out of the builder; the builder is not kept after construction.
   */
  private void initialize(final Builder builder) {
    this.onetKontoModule = builder.onetKontoModule;
  }

  /**
   * Assigns the eight fields in the same order as OnetKonto_MembersInjector.injectMembers. Token
   * storage is requested from the module twice per injection, once inside getNamedOAuth and again
   * here. OAuth and the tokenStorage field therefore share an instance only if the module returns
   * the same object each time.
   */
  private OnetKonto injectOnetKonto(OnetKonto instance) {
    OnetKonto_MembersInjector.injectOAuthOKonto(instance, getNamedOAuth());
    OnetKonto_MembersInjector.injectLoginApi(instance, getLoginApi());
    OnetKonto_MembersInjector.injectSignUpApi(instance, getSignUpApi());
    OnetKonto_MembersInjector.injectSessionApi(instance, getSessionApi());
    OnetKonto_MembersInjector.injectAgreementApi(instance, getAgreementApi());
    OnetKonto_MembersInjector.injectUserProfileApi(instance, getUserProfileApi());
    OnetKonto_MembersInjector.injectAdapter(
        instance, OnetKontoModule_ProvideJsonAdapterFactory.proxyProvideJsonAdapter(onetKontoModule));
    OnetKonto_MembersInjector.injectTokenStorage(
        instance,
        OnetKontoModule_ProvidesTokenStorage$onetkonto_releaseFactory
            .proxyProvidesTokenStorage$onetkonto_release(onetKontoModule));
    return instance;
  }

  @Override
  public void inject(OnetKonto onetKonto) {
    injectOnetKonto(onetKonto);
  }

  /**
   * Holds the one required module; the private constructor makes builder() the only way to get a
   * Builder.
   */
  public static final class Builder {
    private OnetKontoModule onetKontoModule;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming OnetKontoModule when no module was set, so a
     * component never exists without one.
     */
    public OnetKontoComponent build() {
      if (onetKontoModule == null) {
        throw new IllegalStateException(OnetKontoModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnetKontoComponent(this);
    }

    /**
     * The module goes through Preconditions.checkNotNull before it is stored.
     */
    public Builder onetKontoModule(OnetKontoModule onetKontoModule) {
      this.onetKontoModule = Preconditions.checkNotNull(onetKontoModule);
      return this;
    }
  }
}
