/*
 * Builds the SessionApi by passing a Retrofit to OnetKontoModule.provideSessionApi. get draws the
 * Retrofit from a Provider, while the static proxy accepts one that already exists. A null result
 * is turned into a NullPointerException with the fixed message on either path.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.network.SessionApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetKontoModule_ProvideSessionApiFactory implements Factory<SessionApi> {
  private final OnetKontoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OnetKontoModule_ProvideSessionApiFactory(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static OnetKontoModule_ProvideSessionApiFactory create(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    return new OnetKontoModule_ProvideSessionApiFactory(module, retrofitProvider);
  }

  /**
   * DaggerOnetKontoComponent supplies the Retrofit from the session Retrofit proxy, so both module
   * calls happen on each injection.
   */
  public static SessionApi proxyProvideSessionApi(OnetKontoModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideSessionApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls the Retrofit provider before the module on every invocation; nothing is cached.
   */
  @Override
  public SessionApi get() {
    return Preconditions.checkNotNull(
        module.provideSessionApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
