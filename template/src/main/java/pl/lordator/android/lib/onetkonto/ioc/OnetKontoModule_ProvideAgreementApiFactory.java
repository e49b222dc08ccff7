/*
 * Turns a Retrofit into an AgreementApi by calling OnetKontoModule.provideAgreementApi. It can do
 * so lazily through get, using a Retrofit Provider, or directly through the static proxy. Both
 * paths reject a null result with a NullPointerException carrying the fixed message.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.network.AgreementApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetKontoModule_ProvideAgreementApiFactory implements Factory<AgreementApi> {
  private final OnetKontoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OnetKontoModule_ProvideAgreementApiFactory(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static OnetKontoModule_ProvideAgreementApiFactory create(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    return new OnetKontoModule_ProvideAgreementApiFactory(module, retrofitProvider);
  }

  /**
   * DaggerOnetKontoComponent calls this with a Retrofit already built, so no Provider is involved.
   */
  public static AgreementApi proxyProvideAgreementApi(
      OnetKontoModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideAgreementApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Asks the Retrofit provider and then the module on every call; nothing is remembered between
   * calls.
   */
  @Override
  public AgreementApi get() {
    return Preconditions.checkNotNull(
        module.provideAgreementApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
