/*
 * Obtains the Retrofit used for login from OnetKontoModule.provideLoginRetrofit, through get or
 * the static proxy. A null result raises NullPointerException with the fixed message on either
 * path.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetKontoModule_ProvideLoginRetrofitFactory implements Factory<Retrofit> {
  private final OnetKontoModule module;

  public OnetKontoModule_ProvideLoginRetrofitFactory(OnetKontoModule module) {
    this.module = module;
  }

  public static OnetKontoModule_ProvideLoginRetrofitFactory create(OnetKontoModule module) {
    return new OnetKontoModule_ProvideLoginRetrofitFactory(module);
  }

  /**
   * Needs only the module, which lets DaggerOnetKontoComponent call it inline inside getLoginApi.
   */
  public static Retrofit proxyProvideLoginRetrofit(OnetKontoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideLoginRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
