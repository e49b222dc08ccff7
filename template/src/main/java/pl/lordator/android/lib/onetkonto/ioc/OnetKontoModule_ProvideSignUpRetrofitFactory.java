/*
 * Supplies a Retrofit instance to Dagger by asking the module for its sign-up Retrofit and
 * rejecting a null result. get routes through the static proxy, which can also be called directly
 * with any module instance.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetKontoModule_ProvideSignUpRetrofitFactory
    implements Factory<Retrofit> {
  private final OnetKontoModule module;

  public OnetKontoModule_ProvideSignUpRetrofitFactory(OnetKontoModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return proxyProvideSignUpRetrofit(module);
  }

  public static OnetKontoModule_ProvideSignUpRetrofitFactory create(OnetKontoModule module) {
    return new OnetKontoModule_ProvideSignUpRetrofitFactory(module);
  }

  public static Retrofit proxyProvideSignUpRetrofit(OnetKontoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSignUpRetrofit(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
