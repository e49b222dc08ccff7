/*
 * Builds the SignUpApi by handing a Retrofit to OnetKontoModule.provideSignUpApi. get takes the
 * Retrofit from a Provider, and the static proxy takes one that has already been created. Both
 * paths reject a null module result with a NullPointerException carrying the fixed message.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.network.SignUpApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetKontoModule_ProvideSignUpApiFactory implements Factory<SignUpApi> {
  private final OnetKontoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OnetKontoModule_ProvideSignUpApiFactory(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static OnetKontoModule_ProvideSignUpApiFactory create(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    return new OnetKontoModule_ProvideSignUpApiFactory(module, retrofitProvider);
  }

  /**
   * DaggerOnetKontoComponent calls this with the Retrofit returned by the sign-up Retrofit proxy,
   * so each injection runs both module methods.
   */
  public static SignUpApi proxyProvideSignUpApi(OnetKontoModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideSignUpApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Asks the Retrofit provider anew on each call and then the module, so repeated calls repeat
   * both steps.
   */
  @Override
  public SignUpApi get() {
    return Preconditions.checkNotNull(
        module.provideSignUpApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
