/*
 * Builds the UserProfileApi through OnetKontoModule.provideProfileAgreementApi, which receives a
 * Retrofit. get takes that Retrofit from a Provider, and the static proxy takes one that is
 * already made. Both paths throw NullPointerException with the fixed message if the module returns
 * null.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.network.UserProfileApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetKontoModule_ProvideProfileAgreementApiFactory
    implements Factory<UserProfileApi> {
  private final OnetKontoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OnetKontoModule_ProvideProfileAgreementApiFactory(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static OnetKontoModule_ProvideProfileAgreementApiFactory create(
      OnetKontoModule module, Provider<Retrofit> retrofitProvider) {
    return new OnetKontoModule_ProvideProfileAgreementApiFactory(module, retrofitProvider);
  }

  /**
   * DaggerOnetKontoComponent.getUserProfileApi feeds this the Retrofit from
   * provideProfileAgreementRetrofit, so the two module methods form a pair.
   */
  public static UserProfileApi proxyProvideProfileAgreementApi(
      OnetKontoModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideProfileAgreementApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Asks the Retrofit provider again on every call, so each get repeats both module steps.
   */
  @Override
  public UserProfileApi get() {
    return Preconditions.checkNotNull(
        module.provideProfileAgreementApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
