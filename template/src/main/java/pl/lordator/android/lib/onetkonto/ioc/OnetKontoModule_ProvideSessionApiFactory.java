package pl.lordator.android.lib.onetkonto.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.network.SessionApi;

import retrofit2.Retrofit;

import provision.Factory2;
import provision.NullChecks;

/**
 * Supplies SessionApi from the module, built on the Retrofit from retrofitProvider.
 */
public final class OnetKontoModule_ProvideSessionApiFactory implements Factory2<SessionApi> {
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
   * The component calls this with the Retrofit from provideSessionRetrofit. It applies the same
   * null check as get.
   */
  public static SessionApi proxyProvideSessionApi(OnetKontoModule instance, Retrofit retrofit) {
    return NullChecks.checkNotNull(
        instance.provideSessionApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Nothing is cached: every call fetches a Retrofit and asks the module again.
   */
  @Override
  public SessionApi get() {
    return NullChecks.checkNotNull(
        module.provideSessionApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
