/*
 * Dagger factory for OnetApi: each get takes a Retrofit from retrofitProvider and passes it to
 * OnetApiModule.providesOnetApi, which calls retrofit.create(OnetApi.class).
 */
package pl.lordator.lib.api.onet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnetApiModule_ProvidesOnetApiFactory implements Factory<OnetApi> {
  private final OnetApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OnetApiModule_ProvidesOnetApiFactory(OnetApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnetApi get() {
    // retrofitProvider is asked on every get, and nothing here keeps the previous OnetApi.
    return providesOnetApi(module, retrofitProvider.get());
  }

  public static OnetApiModule_ProvidesOnetApiFactory create(OnetApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OnetApiModule_ProvidesOnetApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module becomes a NullPointerException.
   */
  public static OnetApi providesOnetApi(OnetApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnetApi(retrofit));
  }
}
