/*
 * Obtains the Retrofit that backs UserProfileApi from
 * OnetKontoModule.provideProfileAgreementRetrofit, through get or the static proxy. A null from
 * the module raises NullPointerException with the fixed message.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetKontoModule_ProvideProfileAgreementRetrofitFactory
    implements Factory<Retrofit> {
  private final OnetKontoModule module;

  public OnetKontoModule_ProvideProfileAgreementRetrofitFactory(OnetKontoModule module) {
    this.module = module;
  }

  public static OnetKontoModule_ProvideProfileAgreementRetrofitFactory create(
      OnetKontoModule module) {
    return new OnetKontoModule_ProvideProfileAgreementRetrofitFactory(module);
  }

  /**
   * Called inline by DaggerOnetKontoComponent each time a UserProfileApi is needed, so every
   * injection calls the module method afresh.
   */
  public static Retrofit proxyProvideProfileAgreementRetrofit(OnetKontoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProfileAgreementRetrofit(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideProfileAgreementRetrofit(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
