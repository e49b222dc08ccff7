/*
 * Obtains the Retrofit used for the session API from OnetKontoModule.provideSessionRetrofit,
 * either through get or through the static proxy. Both paths throw NullPointerException with the
 * fixed message if the module returns null.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetKontoModule_ProvideSessionRetrofitFactory implements Factory<Retrofit> {
  private final OnetKontoModule module;

  public OnetKontoModule_ProvideSessionRetrofitFactory(OnetKontoModule module) {
    this.module = module;
  }

  public static OnetKontoModule_ProvideSessionRetrofitFactory create(OnetKontoModule module) {
    return new OnetKontoModule_ProvideSessionRetrofitFactory(module);
  }

  /**
   * Requires only the module, which lets DaggerOnetKontoComponent call it inline within
   * getSessionApi.
   */
  public static Retrofit proxyProvideSessionRetrofit(OnetKontoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSessionRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideSessionRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
