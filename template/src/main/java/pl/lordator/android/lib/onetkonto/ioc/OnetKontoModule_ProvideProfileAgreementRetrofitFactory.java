package pl.lordator.android.lib.onetkonto.ioc;

import retrofit2.Retrofit;

import provision.Factory2;
import provision.NullChecks;

/**
 * Supplies the Retrofit that the component passes to proxyProvideProfileAgreementApi for
 * UserProfileApi.
 */
public final class OnetKontoModule_ProvideProfileAgreementRetrofitFactory
    implements Factory2<Retrofit> {
  private final OnetKontoModule module;

  public OnetKontoModule_ProvideProfileAgreementRetrofitFactory(OnetKontoModule module) {
    this.module = module;
  }

  public static OnetKontoModule_ProvideProfileAgreementRetrofitFactory create(
      OnetKontoModule module) {
    return new OnetKontoModule_ProvideProfileAgreementRetrofitFactory(module);
  }

  public static Retrofit proxyProvideProfileAgreementRetrofit(OnetKontoModule instance) {
    return NullChecks.checkNotNull(
        instance.provideProfileAgreementRetrofit(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls provideProfileAgreementRetrofit on every get, so any sharing has to come from the
   * module.
   */
  @Override
  public Retrofit get() {
    return NullChecks.checkNotNull(
        module.provideProfileAgreementRetrofit(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
