/*
 * Builds the LoginApi by passing a Retrofit to OnetKontoModule.provideLoginApi. get draws the
 * Retrofit from a Provider, while the static proxy takes one that has already been created. Both
 * paths throw NullPointerException with the fixed message if the module returns null.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.network.LoginApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetKontoModule_ProvideLoginApiFactory implements Factory<LoginApi> {
  private final OnetKontoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OnetKontoModule_ProvideLoginApiFactory(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static OnetKontoModule_ProvideLoginApiFactory create(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    return new OnetKontoModule_ProvideLoginApiFactory(module, retrofitProvider);
  }

  /**
   * DaggerOnetKontoComponent pairs this with the login Retrofit proxy, so the Retrofit it passes
   * comes from provideLoginRetrofit.
   */
  public static LoginApi proxyProvideLoginApi(OnetKontoModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLoginApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls the Retrofit provider on each invocation before calling the module; no result is stored.
   */
  @Override
  public LoginApi get() {
    return Preconditions.checkNotNull(
        module.provideLoginApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
