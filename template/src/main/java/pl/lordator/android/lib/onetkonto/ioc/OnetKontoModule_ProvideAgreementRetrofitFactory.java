/*
 * Obtains the Retrofit used for the agreement API from OnetKontoModule.provideAgreementRetrofit,
 * either through get or through the static proxy. Both paths throw NullPointerException with the
 * fixed message if the module returns null.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetKontoModule_ProvideAgreementRetrofitFactory implements Factory<Retrofit> {
  private final OnetKontoModule module;

  public OnetKontoModule_ProvideAgreementRetrofitFactory(OnetKontoModule module) {
    this.module = module;
  }

  public static OnetKontoModule_ProvideAgreementRetrofitFactory create(OnetKontoModule module) {
    return new OnetKontoModule_ProvideAgreementRetrofitFactory(module);
  }

  /**
   * Takes the module as an argument, so callers such as DaggerOnetKontoComponent need no factory
   * instance.
   */
  public static Retrofit proxyProvideAgreementRetrofit(OnetKontoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAgreementRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideAgreementRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
